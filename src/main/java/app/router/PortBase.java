/*
 * A port with a settable location.
 */
package app.router;

public abstract class PortBase implements Port {
	private double x;
	private double y;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setLocation( double x, double y ) {
		this.x = x;
		this.y = y;
	}
}
