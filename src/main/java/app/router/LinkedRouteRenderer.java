/*
 * A RouteRenderer whose snaps stay tied to the segment pair that made them.
 */
package app.router;

import app.geom.Point;

class LinkedRouteRenderer extends RouteRenderer {
	LinkedRouteRenderer( int orientation, Point location, double lower, double upper, double extent, Object owner ) {
		super( orientation, location, lower, upper, extent, owner );
	}
}
