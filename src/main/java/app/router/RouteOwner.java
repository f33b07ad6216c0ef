/*
 * The state of a routing pass: the ids of the visited nodes and the nodes that expansions left
 * pending.
 */
package app.router;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

import app.graph.Entry;
import app.graph.Node;

class RouteOwner {
	final BitSet visited = new BitSet();
	final Set pending = new HashSet();

	/** Leaves the entry's node pending. */
	void expand( Entry entry ) {
		pending.add( entry.node() );
	}

	/** @return a pass that drains the queue of the origin's neighbours */
	RouteIterator drain( Node origin ) {
		return new QueueDrainer( this, origin );
	}
}
