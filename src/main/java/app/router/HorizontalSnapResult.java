/*
 * A snap of a segment pair onto a LinkedRouteRenderer in the horizontal orientation; keeps the pair.
 */
package app.router;

class HorizontalSnapResult extends SnapResult {
	final SegmentPair pair;

	HorizontalSnapResult( SegmentPair pair, double weight, Drawable drawable, boolean horizontal, double coordinate,
			Object owner, RouteRenderer renderer ) {
		super( weight, drawable, horizontal, coordinate, owner, renderer );
		this.pair = pair;
	}
}
