/*
 * Paints the ports of an edge view, handing on to a delegate painter when it has one.
 */
package app.router;

import java.awt.Graphics2D;

public class PortPainter {
	private final EdgeView edgeView;
	private final PortPainter delegate;

	public PortPainter( EdgeView edgeView ) {
		this.edgeView = edgeView;
		this.delegate = null;
	}

	/** Paints through the delegate, for the delegate's edge view. */
	public PortPainter( PortPainter delegate ) {
		this.edgeView = delegate.edgeView;
		this.delegate = delegate;
	}

	public EdgeView getEdgeView() {
		return edgeView;
	}

	public void paint( Graphics2D graphics, RouteFlags port ) {
		if( delegate != null ) {
			delegate.paint( graphics, port );
		} else {
			port.paint( graphics );
		}
	}
}
