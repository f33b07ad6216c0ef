/*
 * A list of edges.
 */
package app.graph;

public class EdgeList extends ItemList {
	public EdgeCursor edges() {
		return new ElementCursor( items.toArray() );
	}
}
