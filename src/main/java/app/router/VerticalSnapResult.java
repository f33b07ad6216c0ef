/*
 * A snap of a segment pair onto a LinkedRouteRenderer in the vertical orientation; keeps the pair.
 */
package app.router;

class VerticalSnapResult extends SnapResult {
	final SegmentPair pair;

	VerticalSnapResult( SegmentPair pair, double weight, Drawable drawable, boolean horizontal, double coordinate,
			Object owner, RouteRenderer renderer ) {
		super( weight, drawable, horizontal, coordinate, owner, renderer );
		this.pair = pair;
	}
}
