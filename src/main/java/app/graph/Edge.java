/*
 * A directed edge between two nodes of a Graph.
 */
package app.graph;

public class Edge {
	Node source;
	Node target;

	Edge( Node source, Node target ) {
		this.source = source;
		this.target = target;
	}

	public Node source() {
		return source;
	}

	public Node target() {
		return target;
	}

	/** @return the end that is not the given one */
	public Node opposite( Node node ) {
		return node == source ? target : source;
	}

	/** Enters this edge in the edge lists of its ends. */
	void attach() {
		if( !source.edgeList.contains( this ) ) {
			source.edgeList.add( this );
		}
		if( !target.edgeList.contains( this ) ) {
			target.edgeList.add( this );
		}
	}

	void detach() {
		source.edgeList.remove( this );
		target.edgeList.remove( this );
	}
}
