/*
 * One entry of a node's Queue: the node at the other end of one of its edges.
 */
package app.graph;

public class Entry {
	private final Node node;

	Entry( Node node ) {
		this.node = node;
	}

	public Node node() {
		return node;
	}

	/** @return true once the node is no longer contained in its graph */
	public boolean isClosed() {
		return !node.getGraph().contains( node );
	}
}
