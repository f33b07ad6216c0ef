/*
 * A view with an anchor point, from which guide lines are drawn toward the mouse.
 */
package app.router;

import app.geom.Point;

class RouteView {
	private final Point anchor;

	RouteView( Point anchor ) {
		this.anchor = anchor;
	}

	Point getAnchor() {
		return anchor;
	}

	Drawable guideLine( Point mouse ) {
		return new GuideLinePainter( this, mouse );
	}
}
