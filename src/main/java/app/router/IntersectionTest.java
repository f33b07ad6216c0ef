/*
 * The part of a realizer configuration that finds where the segment from (x1, y1) to (x2, y2)
 * crosses the realizer's border, putting the crossing into result.
 */
package app.router;

import java.awt.geom.Point2D;

public interface IntersectionTest {
	boolean findIntersection( ConfigurableNodeRealizer realizer, double x1, double y1, double x2, double y2, Point2D result );
}
