/*
 * Checks ColorInterpolator's linear blend of each RGBA component and how create handles a missing
 * colour.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;

import org.junit.Test;

public class ColorInterpolatorTest {
	@Test
	public void blendsComponentsByFactor() {
		// Each component moves from the first colour by a quarter of the gap: red
		// 200+(100-200)*0.25=175, alpha 255+(55-255)*0.25=205.
		final Color c = new ColorInterpolator( new Color( 200, 0, 40, 255 ), new Color( 100, 80, 0, 55 ) ).blend( 0.25 );
		assertEquals( new Color( 175, 20, 30, 205 ), c );
	}

	@Test
	public void missingColourFadesToOrFromTransparent() {
		final Color red = new Color( 255, 0, 0 );
		// A null end acts as the other colour with alpha 0, so the blend fades out or in.
		assertEquals( new Color( 255, 0, 0, 0 ), ColorInterpolator.create( red, null ).blend( 1 ) );
		assertEquals( new Color( 255, 0, 0, 0 ), ColorInterpolator.create( null, red ).blend( 0 ) );
		assertEquals( red, ColorInterpolator.create( null, red ).blend( 1 ) );
		assertNull( ColorInterpolator.create( null, null ) );
	}
}
