/*
 * A segment from an origin to an end point; translate moves both.
 */
package app.router;

import app.geom.Point;

public class Segment {
	private Point origin;
	private Point end;

	public Segment( Point origin, Point end ) {
		this.origin = origin;
		this.end = end;
	}

	Point getOrigin() {
		return origin;
	}

	/** @return the end's x */
	double xRef() {
		return end.x;
	}

	/** @return the end's y */
	double yRef() {
		return end.y;
	}

	/** @return the origin's x moved by dx */
	double xAt( double dx ) {
		return origin.x + dx;
	}

	/** @return the origin's y moved by dy */
	double yAt( double dy ) {
		return origin.y + dy;
	}

	void translate( double dx, double dy ) {
		origin = new Point( origin.x + dx, origin.y + dy );
		end = new Point( end.x + dx, end.y + dy );
	}
}
