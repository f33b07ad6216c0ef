/*
 * Checks that setGraph2D swaps the shown graph and asks for one repaint per call. It also checks
 * that painting then draws the new graph's nodes.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraphViewComponentTest {
	@Test
	public void setGraph2DShowsTheNewGraphAndRepaints() {
		// A one-element array lets the anonymous subclass bump a counter from the outer method,
		// which a plain local int would not allow.
		final int[] repaints = new int[1];
		final GraphViewComponent view = new GraphViewComponent() {
			public void repaint() {
				repaints[0]++;
			}
		};
		final ViewGraph first = new ViewGraph();
		view.setGraph2D( first );
		assertSame( first, view.getGraph2D() );
		assertEquals( 1, repaints[0] );

		final ViewGraph second = new ViewGraph();
		final NodeRealizer node = second.getNodeView( second.createNode() );
		// The node covers pixels 0 to 3 on each axis, so pixel (2,2) lies inside its fill.
		node.setBounds( new Rectangle( 0, 0, 4, 4 ) );
		node.setFillColor( Color.RED );
		view.setGraph2D( second );
		assertSame( second, view.getGraph2D() );
		assertEquals( 2, repaints[0] );

		final BufferedImage image = new BufferedImage( 8, 8, BufferedImage.TYPE_INT_RGB );
		view.paintComponent( image.createGraphics() );
		// A red pixel here shows that painting used the second graph, not the first.
		assertEquals( Color.RED.getRGB(), image.getRGB( 2, 2 ) );
	}
}
