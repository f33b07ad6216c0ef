/*
 * A node of a Graph. Its id counts the nodes of its graph in creation order, starting at 0.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private final Graph graph;
	private final int id;
	final List edgeList = new ArrayList();

	Node( Graph graph, int id ) {
		this.graph = graph;
		this.id = id;
	}

	public int id() {
		return id;
	}

	public Graph getGraph() {
		return graph;
	}

	public int degree() {
		return edgeList.size();
	}

	public EdgeCursor edges() {
		return new ElementCursor( edgeList.toArray() );
	}

	/** @return the opposite ends of this node's edges, in edge order */
	public NodeCursor neighbors() {
		return new ElementCursor( oppositeEnds() );
	}

	/** @return a new queue with one entry per edge, for the opposite node */
	public Queue openQueue() {
		final Queue queue = new Queue();
		final Object[] ends = oppositeEnds();
		for( int i = 0; i < ends.length; i++ ) {
			queue.add( new Entry( (Node) ends[i] ) );
		}
		return queue;
	}

	private Object[] oppositeEnds() {
		final Object[] ends = new Object[edgeList.size()];
		for( int i = 0; i < ends.length; i++ ) {
			ends[i] = ((Edge) edgeList.get( i )).opposite( this );
		}
		return ends;
	}
}
