/*
 * Checks that the element painter draws a bend's line in the graphics' current colour and fills a
 * port with its own fill colour.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class DrawingSupportTest {
	@Test
	public void elementPainterHandsOnToTheEdgeViewAndTheRealizer() {
		final BufferedImage image = new BufferedImage( 8, 8, BufferedImage.TYPE_INT_RGB );
		final Graphics2D g = image.createGraphics();
		final EdgeView bend = new EdgeView( null );
		bend.addPort( 0, 6 );
		bend.addPort( 7, 6 );
		final RouteFlags port = new RouteFlags();
		port.setBounds( new Rectangle( 0, 0, 4, 4 ) );
		port.setFillColor( Color.RED );
		g.setColor( Color.BLUE );

		final ElementPainter painter = new DrawingSupport().getElementPainter();
		// The bend runs from (0,6) to (7,6), so pixel (3,6) lies on it and takes the current blue.
		painter.paintBend( g, 0, bend );
		// The port's bounds cover 0..4 on both axes, so pixel (2,2) is inside the red fill.
		painter.paintPort( g, 0, port );
		assertEquals( Color.BLUE.getRGB(), image.getRGB( 3, 6 ) );
		assertEquals( Color.RED.getRGB(), image.getRGB( 2, 2 ) );
	}
}
