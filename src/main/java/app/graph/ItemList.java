/*
 * A list of items in the order they were added.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
	final List items = new ArrayList();

	public void add( Object item ) {
		items.add( item );
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public int size() {
		return items.size();
	}

	public ItemCursor cursor() {
		return new ElementCursor( items.toArray() );
	}
}
