/*
 * Walks a sequence of edges in both directions.
 */
package app.graph;

public interface EdgeCursor {
	boolean ok();

	Edge edge();

	void next();

	void prev();

	void toFirst();

	void toLast();
}
