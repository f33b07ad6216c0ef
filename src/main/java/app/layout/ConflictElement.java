/*
 * What causes a conflict: hard when it cannot be given up, fixed when it must stay where it is.
 */
package app.layout;

public class ConflictElement {
	private final boolean hard;
	private final boolean fixed;

	public ConflictElement( boolean hard, boolean fixed ) {
		this.hard = hard;
		this.fixed = fixed;
	}

	public boolean isHard() {
		return hard;
	}

	public boolean isFixed() {
		return fixed;
	}
}
