/*
 * Checks that PaintTarget's paintComponent calls each registered callback in the order added. Each
 * callback gets the target itself and the same Graphics2D.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PaintTargetTest {
	@Test
	public void paintCallsEachCallbackWithItselfAndItsGraphicsInTheOrderAdded() {
		final List calls = new ArrayList();
		final PaintTarget target = new PaintTarget();
		for( int i = 0; i < 2; i++ ) {
			// id is final so the anonymous callback can capture it, and it tags each callback's
			// entries in the shared list.
			final String id = "callback " + i;
			target.addPaintCallback( new PaintCallback() {
				public void paint( PaintTarget c, Graphics2D g ) {
					calls.add( id );
					calls.add( c );
					calls.add( g );
				}
			} );
		}
		final Graphics2D g = new BufferedImage( 4, 4, BufferedImage.TYPE_INT_RGB ).createGraphics();
		target.paintComponent( g );
		// Each callback adds three entries, its id, the target and the graphics, so six entries in
		// this order prove both the order and the arguments.
		assertEquals( Arrays.asList( new Object[] { "callback 0", target, g, "callback 1", target, g } ), calls );
	}
}
