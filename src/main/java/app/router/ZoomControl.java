/*
 * Holds the zoom of a view, 1.0 at first, and creates the actions that change it.
 */
package app.router;

class ZoomControl {
	private double zoom = 1.0;

	double getZoom() {
		return zoom;
	}

	void setZoom( double zoom ) {
		this.zoom = zoom;
	}

	ZoomOutAction createZoomOutAction( String name ) {
		return new ZoomOutAction( this, name );
	}
}
