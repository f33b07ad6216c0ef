/*
 * A handle by which a port is grabbed, with its own selection.
 */
package app.router;

public class PortHandle {
	private boolean selected;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected( boolean selected ) {
		this.selected = selected;
	}
}
