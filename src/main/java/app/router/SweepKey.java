/*
 * A key of an IntervalSweep's tree: the node owning the cross axis from this key up to the next
 * one, or null for a gap. Orders by key. The third constructor argument is null at every caller
 * and is not kept.
 */
package app.router;

import app.graph.Node;

class SweepKey implements Comparable {
	final double key;
	final Node node;

	SweepKey( double key, Node node, Object data ) {
		this.key = key;
		this.node = node;
	}

	// from Comparable
	public int compareTo( Object o ) {
		final double other = ((SweepKey) o).key;
		return key < other ? -1 : key > other ? 1 : 0;
	}
}
