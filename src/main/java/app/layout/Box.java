/*
 * An immutable rectangle: its upper left corner, width and height.
 */
package app.layout;

public class Box {
	private final double x;
	private final double y;
	private final double width;
	private final double height;

	public Box( double x, double y, double width, double height ) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double width() {
		return width;
	}

	public double height() {
		return height;
	}
}
