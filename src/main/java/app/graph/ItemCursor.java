/*
 * Walks a sequence of items.
 */
package app.graph;

public interface ItemCursor {
	boolean ok();

	Object current();

	void next();
}
