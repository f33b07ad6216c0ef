/*
 * A port: a point where an edge meets its owner.
 */
package app.router;

public interface Port {
	double getX();

	double getY();
}
