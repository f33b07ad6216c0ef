/*
 * Paints overlay points as markers and, while the selection is painted, the selection rectangle.
 */
package app.router;

import app.geom.Point;
import app.graph.Edge;
import app.graph.ItemList;
import app.graph.Node;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Keeps a selection rectangle and a flag telling whether it is painted, both read elsewhere
 * through the static accessors, and paints each point as a marker; createPainter passes this
 * renderer, with the points and bounds, to a new PortLabelPainter.
 */
class OverlayRenderer {
	Rectangle2D selection;
	private boolean selectionPainted;

	void setSelection( Rectangle2D selection ) {
		this.selection = selection;
	}

	void setSelectionPainted( boolean selectionPainted ) {
		this.selectionPainted = selectionPainted;
	}

	void paintPoint( Graphics2D g, Point point, Node node, Edge edge ) {
		// The node and edge go unused; the marker is a 6 by 6 square centred on the point, so a
		// point at (10, 20) fills x 7 to 13 and y 17 to 23.
		RouteRenderer.drawMarker( g, point.x, point.y );
	}

	void paintSelection( Graphics2D g, Rectangle2D selection ) {
		g.draw( selection );
	}

	static boolean isSelectionPainted( OverlayRenderer r ) {
		return r.selectionPainted;
	}

	static Rectangle2D selectionBounds( OverlayRenderer r ) {
		return r.selection;
	}

	BoundedPainter createPainter( ItemList points, Rectangle2D bounds, Node node, Edge edge ) {
		return new PortLabelPainter( this, points, bounds, node, edge );
	}
}
