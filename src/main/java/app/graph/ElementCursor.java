/*
 * The cursor over a snapshot array of items, nodes or edges, placed on the first one.
 */
package app.graph;

class ElementCursor implements ItemCursor, NodeCursor, EdgeCursor {
	private final Object[] elements;
	private int index;

	ElementCursor( Object[] elements ) {
		this.elements = elements;
	}

	public boolean ok() {
		return index >= 0 && index < elements.length;
	}

	public Object current() {
		return elements[index];
	}

	public Node node() {
		return (Node) elements[index];
	}

	public Edge edge() {
		return (Edge) elements[index];
	}

	public void next() {
		index++;
	}

	public void prev() {
		index--;
	}

	public void toFirst() {
		index = 0;
	}

	public void toLast() {
		index = elements.length - 1;
	}
}
