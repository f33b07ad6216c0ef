package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PaintTargetTest {
	@Test
	public void paintCallsEachCallbackWithItselfAndItsGraphics() {
		final List calls = new ArrayList();
		final PaintCallback callback = new PaintCallback() {
			public void paint( PaintTarget c, Graphics2D g ) {
				calls.add( c );
				calls.add( g );
			}
		};
		final PaintTarget target = new PaintTarget();
		target.addPaintCallback( callback );
		target.addPaintCallback( callback );
		final Graphics2D g = new BufferedImage( 4, 4, BufferedImage.TYPE_INT_RGB ).createGraphics();
		target.paintComponent( g );
		assertEquals( 4, calls.size() );
		assertSame( target, calls.get( 2 ) );
		assertSame( g, calls.get( 3 ) );
	}
}
