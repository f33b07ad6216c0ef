/*
 * Checks that an EmptyPortPainter wrapping a port painter draws nothing, while a PortPainter built
 * from the same painter fills the port with its colour.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

import app.graph.Graph;

public class EmptyPortPainterTest {
	@Test
	public void paintsNothingWhileAPlainPainterPaintsThePort() {
		final Graph graph = new Graph();
		final PortPainter plain = new PortPainter( new EdgeView( graph.createEdge( graph.createNode(), graph.createNode() ) ) );
		final RouteFlags port = new NodeRealizer();
		port.setBounds( new Rectangle2D.Double( 2, 2, 6, 6 ) );
		port.setFillColor( Color.RED );

		final BufferedImage empty = new BufferedImage( 10, 10, BufferedImage.TYPE_INT_ARGB );
		// The image starts fully transparent, so a pixel value of 0 at (4,4) proves nothing was
		// drawn inside the port's 2..8 bounds.
		new EmptyPortPainter( plain ).paint( empty.createGraphics(), port );
		assertEquals( 0, empty.getRGB( 4, 4 ) );

		final BufferedImage painted = new BufferedImage( 10, 10, BufferedImage.TYPE_INT_ARGB );
		// A PortPainter built from another PortPainter fills the same bounds, so the centre pixel
		// turns red.
		new PortPainter( plain ).paint( painted.createGraphics(), port );
		assertEquals( Color.RED.getRGB(), painted.getRGB( 4, 4 ) );
	}
}
