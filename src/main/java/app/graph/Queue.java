/*
 * A first-in, first-out queue of Entry objects. poll reads the head without removing it.
 */
package app.graph;

import java.util.LinkedList;

public class Queue {
	private final LinkedList entries = new LinkedList();

	void add( Entry entry ) {
		entries.addLast( entry );
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}

	/** @return the head, which stays in the queue, or null when empty */
	public Entry poll() {
		return entries.isEmpty() ? null : (Entry) entries.getFirst();
	}

	/** Removes the head. */
	public void dequeue() {
		entries.removeFirst();
	}
}
