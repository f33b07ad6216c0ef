/*
 * Checks the painter that OverlayRenderer creates for a list of points. It draws markers at the
 * points, and its bounds and painting take in the selection rectangle only while selection
 * painting is on.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

import app.geom.Point;
import app.graph.ItemList;

public class PortLabelPainterTest {
	@Test
	public void paintsMarkersAndTheSelectionOnlyWhileItIsPainted() {
		final OverlayRenderer renderer = new OverlayRenderer();
		final ItemList points = new ItemList();
		points.add( new Point( 10, 10 ) );
		points.add( new Point( 30, 30 ) );
		// The bounds passed in are 0,0,40,40, and both marker points lie inside them.
		final BoundedPainter painter = renderer.createPainter( points, new Rectangle2D.Double( 0, 0, 40, 40 ), null, null );
		renderer.setSelectionPainted( true );
		// Selection painting is on, but no selection is set yet, so the bounds stay as given.
		assertEquals( new Rectangle( 0, 0, 40, 40 ), painter.getBounds() );

		renderer.setSelection( new Rectangle2D.Double( 50, 50, 20, 20 ) );
		renderer.setSelectionPainted( false );
		// A selection at 50,50 is set, but painting of it is off, so the bounds still stop at 40.
		assertEquals( new Rectangle( 0, 0, 40, 40 ), painter.getBounds() );
		BufferedImage image = new BufferedImage( 80, 80, BufferedImage.TYPE_INT_ARGB );
		painter.paint( image.createGraphics() );
		// In ARGB, -1 is opaque white and 0 is transparent. Markers show at the points, nothing
		// shows between them, and the selection is not drawn.
		assertEquals( "-1 -1 0 0", image.getRGB( 10, 10 ) + " " + image.getRGB( 31, 29 ) + " " + image.getRGB( 20, 20 ) + " " + image.getRGB( 50, 60 ) );

		renderer.setSelectionPainted( true );
		// The bounds become the union of 0..40 and the selection 50..70, which gives 0,0,70,70.
		assertEquals( new Rectangle( 0, 0, 70, 70 ), painter.getBounds() );
		image = new BufferedImage( 80, 80, BufferedImage.TYPE_INT_ARGB );
		painter.paint( image.createGraphics() );
		// Once painting is turned on, the selection is drawn, so pixel (50,60) becomes white.
		assertEquals( -1, image.getRGB( 50, 60 ) );
	}
}
