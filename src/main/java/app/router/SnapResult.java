/*
 * The outcome of snapping onto a RouteRenderer: its weight, a drawable, whether it is horizontal,
 * the snapped coordinate, the owner and the renderer. NONE stands for no snap.
 */
package app.router;

class SnapResult {
	static final SnapResult NONE = new SnapResult( 0, null, false, 0, null, null );

	final double weight;
	final Drawable drawable;
	private final boolean horizontal;
	private final double coordinate;
	final Object owner;
	final RouteRenderer renderer;

	SnapResult( double weight, Drawable drawable, boolean horizontal, double coordinate, Object owner,
			RouteRenderer renderer ) {
		this.weight = weight;
		this.drawable = drawable;
		this.horizontal = horizontal;
		this.coordinate = coordinate;
		this.owner = owner;
		this.renderer = renderer;
	}

	static SnapResult create( double weight, RouteRenderer renderer, boolean horizontal, double coordinate, Object owner ) {
		return new SnapResult( weight, null, horizontal, coordinate, owner, renderer );
	}

	boolean isHorizontal() {
		return horizontal;
	}

	double getCoordinate() {
		return coordinate;
	}
}
