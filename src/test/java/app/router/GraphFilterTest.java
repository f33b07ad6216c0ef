/*
 * Checks the filter that RouteGraphBuilder makes for a graph. It should accept the graph's current
 * nodes and the edges between them. It should reject removed nodes, edges that touch them, nodes
 * of other graphs and objects that are not graph items.
 */
package app.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.graph.Edge;
import app.graph.Node;
import app.util.Filter;

public class GraphFilterTest {
	@Test
	public void acceptsTheNodesOfTheGraphAndTheEdgesBetweenThem() {
		final RouteGraph graph = new RouteGraph();
		final Node a = graph.createNode();
		final Node b = graph.createNode();
		final Node gone = graph.createNode();
		final Edge edge = graph.createEdge( a, b );
		final Edge in = graph.createEdge( gone, a );
		final Edge out = graph.createEdge( b, gone );
		// The node is removed only after in and out are made, so both edges touch a node that is
		// no longer in the graph and must be rejected with it.
		graph.removeNode( gone );
		final Filter filter = new RouteGraphBuilder().filterFor( graph );

		assertTrue( filter.accepts( a ) );
		assertTrue( filter.accepts( edge ) );
		assertFalse( filter.accepts( gone ) );
		assertFalse( filter.accepts( in ) );
		assertFalse( filter.accepts( out ) );
		// A node from a fresh, separate graph must be rejected even though it is a valid node.
		assertFalse( filter.accepts( new RouteGraph().createNode() ) );
		assertFalse( filter.accepts( "a" ) );
	}
}
