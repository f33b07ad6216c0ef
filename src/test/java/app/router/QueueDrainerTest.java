/*
 * Checks the RouteIterator that RouteOwner.drain returns for an origin node. Each advance expands
 * the origin's neighbours marked visited until some work is pending. It skips neighbours removed
 * from the graph, reports false once nothing is left, and marks the origin visited only when work
 * is found.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import app.graph.Node;

public class QueueDrainerTest {
	private final RouteGraph graph = new RouteGraph();
	private final RouteOwner owner = new RouteOwner();
	private final Node origin = graph.createNode();

	/**
	 * Each neighbour is linked from the origin, and its visited bit is set under its node id.
	 */
	private Node neighbour( boolean visited ) {
		final Node node = graph.createNode();
		graph.createEdge( origin, node );
		owner.visited.set( node.id(), visited );
		return node;
	}

	@Test
	public void expandsOpenVisitedEntriesUntilWorkIsPending() {
		final Node closed = neighbour( true );
		neighbour( false );
		final Node open = neighbour( true );
		neighbour( true );
		final RouteIterator drainer = owner.drain( origin );
		// The node is removed after drain is set up but before the first advance, so the drainer
		// must skip a neighbour that is no longer in the graph.
		graph.removeNode( closed );

		assertTrue( drainer.advance() );
		// Of the visited neighbours still present, only open is pending, so advancing stops once
		// one entry is queued.
		assertEquals( Collections.singleton( open ), owner.pending );
		assertTrue( owner.visited.get( origin.id() ) );
	}

	@Test
	public void reportsFalseOnceTheQueueIsEmpty() {
		neighbour( false );
		final RouteIterator drainer = owner.drain( origin );

		assertFalse( drainer.advance() );
		assertTrue( owner.pending.isEmpty() );
		// The only neighbour is unvisited, so no work is found and the origin stays unmarked.
		assertFalse( owner.visited.get( origin.id() ) );
		// A second call on the empty drainer still returns false.
		assertFalse( drainer.advance() );
	}
}
