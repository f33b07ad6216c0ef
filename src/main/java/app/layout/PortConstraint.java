/*
 * The side of its node at which an edge end must lie; ANY leaves the side free.
 */
package app.layout;

public class PortConstraint {
	public static final int ANY = 0;
	public static final int NORTH = 1;
	public static final int SOUTH = 2;
	public static final int EAST = 3;
	public static final int WEST = 4;

	private final int side;

	public PortConstraint( int side ) {
		this.side = side;
	}

	public boolean isAtNorth() {
		return side == NORTH;
	}

	public boolean isAtSouth() {
		return side == SOUTH;
	}

	public boolean isAtEast() {
		return side == EAST;
	}

	public boolean isAtWest() {
		return side == WEST;
	}

	public boolean isAtAnySide() {
		return side == ANY;
	}
}
