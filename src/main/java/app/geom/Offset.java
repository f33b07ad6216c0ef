/*
 * An immutable pair of distances along x and y.
 */
package app.geom;

public class Offset {
	private final double x;
	private final double y;

	public Offset( double x, double y ) {
		this.x = x;
		this.y = y;
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}
}
