/*
 * A label owned by a realizer; visible at first.
 */
package app.router;

public class ViewLabel {
	private final RouteFlags owner;
	private boolean visible = true;

	public ViewLabel( RouteFlags owner ) {
		this.owner = owner;
	}

	public RouteFlags getOwner() {
		return owner;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible( boolean visible ) {
		this.visible = visible;
	}
}
