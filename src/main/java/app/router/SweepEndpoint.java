/*
 * One side of a node box in an IntervalSweep: where it lies along the sweep, whether it opens or
 * closes the box, and the box's cross-axis extent lo to hi. Orders by coordinate, closing sides
 * before opening ones on a tie.
 */
package app.router;

import app.graph.Node;

class SweepEndpoint implements Comparable {
	final double coordinate;
	final Node node;
	final boolean open;
	final double lo;
	final double hi;

	SweepEndpoint( double coordinate, Node node, boolean open, double lo, double hi ) {
		this.coordinate = coordinate;
		this.node = node;
		this.open = open;
		this.lo = lo;
		this.hi = hi;
	}

	// from Comparable
	public int compareTo( Object o ) {
		final SweepEndpoint other = (SweepEndpoint) o;
		if( coordinate != other.coordinate ) {
			return coordinate < other.coordinate ? -1 : 1;
		}
		return open == other.open ? 0 : open ? 1 : -1;
	}
}
