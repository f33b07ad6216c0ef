/*
 * The offset of a port from the centre of its owner.
 */
package app.router;

public class PortLocation {
	final double dx;
	final double dy;

	public PortLocation( double dx, double dy ) {
		this.dx = dx;
		this.dy = dy;
	}
}
