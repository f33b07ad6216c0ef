/*
 * A list of nodes.
 */
package app.graph;

public class NodeList extends ItemList {
	public NodeCursor nodes() {
		return new ElementCursor( items.toArray() );
	}
}
