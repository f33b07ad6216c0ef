/*
 * Walks a sequence of nodes.
 */
package app.graph;

public interface NodeCursor {
	boolean ok();

	Node node();

	void next();
}
