/*
 * Checks that GraphFactory builds a Graph2D when given null, and that the nodes and edge it
 * creates belong to that graph, link up correctly and get an edge view.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;

public class GraphFactoryTest {
	@Test
	public void createsGraph2DAndElementsInTheGivenGraph() {
		final GraphFactory factory = new GraphFactory();
		final Graph graph = factory.createGraph( null );
		assertTrue( graph instanceof Graph2D );
		final Node a = factory.createNode( graph, null );
		final Node b = factory.createNode( graph, null );
		final Edge e = factory.createEdge( graph, a, b, null );
		assertSame( graph, a.getGraph() );
		assertSame( b, e.target() );
		// The edge e is a's only edge, so a's degree is expected to be exactly one.
		assertEquals( 1, a.degree() );
		assertTrue( ((Graph2D) graph).getEdgeView( e ) != null );
	}
}
