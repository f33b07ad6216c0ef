/*
 * Does the hit tests, edge intersections and painting of node ports.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public interface PortConfiguration {
	boolean containsPoint( NodePort port, double x, double y );

	void paintPort( NodePort port, Graphics2D graphics );

	boolean intersects( NodePort port, double sourceX, double sourceY, double targetX, double targetY, Point2D result );
}
