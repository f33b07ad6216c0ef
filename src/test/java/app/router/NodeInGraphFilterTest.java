/*
 * Checks that NodeInGraphFilter accepts a node of the graph it was made with and rejects a node of
 * another Graph2D.
 */
package app.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeInGraphFilterTest {
	@Test
	public void acceptsTheNodesOfItsGraphOnly() {
		final Graph2D graph = new Graph2D();
		final NodeInGraphFilter filter = new NodeInGraphFilter( graph );
		assertTrue( filter.accepts( graph.createNode() ) );
		assertFalse( filter.accepts( new Graph2D().createNode() ) );
	}
}
