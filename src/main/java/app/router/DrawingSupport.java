/*
 * Paints edge views and realizers, and hands out the ElementPainter that forwards to it.
 */
package app.router;

import java.awt.Graphics2D;

class DrawingSupport {
	void paintEdgeView( Graphics2D g, EdgeView view ) {
		view.paint( g );
	}

	void paintRouteFlags( Graphics2D g, RouteFlags realizer ) {
		realizer.paint( g );
	}

	ElementPainter getElementPainter() {
		return new ForwardingPainter( this, null );
	}
}
