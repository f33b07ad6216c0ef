/*
 * A conflict found on an edge, given by the element that causes it.
 */
package app.layout;

public class Conflict {
	private final ConflictElement element;

	public Conflict( ConflictElement element ) {
		this.element = element;
	}

	public ConflictElement getElement() {
		return element;
	}
}
