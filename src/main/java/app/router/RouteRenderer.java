/*
 * A snapping target for SegmentPair.computeBend: its orientation (1 is horizontal), location,
 * lower and upper bound along the cross axis, extent and owner. drawMarker fills a small square.
 */
package app.router;

import app.geom.Point;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

class RouteRenderer {
	private final int orientation;
	private final Point location;
	private final double lower;
	private final double upper;
	private final double extent;
	private final Object owner;

	RouteRenderer( int orientation, Point location, double lower, double upper, double extent, Object owner ) {
		this.orientation = orientation;
		this.location = location;
		this.lower = lower;
		this.upper = upper;
		this.extent = extent;
		this.owner = owner;
	}

	int getOrientation() {
		return orientation;
	}

	Point getLocation() {
		return location;
	}

	double getLowerBound() {
		return lower;
	}

	double getUpperBound() {
		return upper;
	}

	double getExtent() {
		return extent;
	}

	Object getOwner() {
		return owner;
	}

	/** Fills a 6 by 6 square centred on (x, y). */
	static void drawMarker( Graphics2D g, double x, double y ) {
		g.fill( new Rectangle2D.Double( x - 3, y - 3, 6, 6 ) );
	}
}
