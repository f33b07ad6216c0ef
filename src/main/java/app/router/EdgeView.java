/*
 * The view of one edge: its ports in order and its selection. It paints a polyline through its
 * ports.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.List;

import app.graph.Edge;

/**
 * Keeps one edge's ports in the order they were added, each an EdgePort placed at the given point,
 * together with a selected flag. paint joins the ports into one polyline, and ports() walks a
 * snapshot array, so ports added later do not show in an existing cursor.
 */
public class EdgeView implements PortOwner {
	private final Edge edge;
	private final List ports = new ArrayList();
	private boolean selected;

	public EdgeView( Edge edge ) {
		this.edge = edge;
	}

	public EdgePort addPort( double x, double y ) {
		final EdgePort port = new EdgePort( edge );
		port.setLocation( x, y );
		ports.add( port );
		return port;
	}

	public int portCount() {
		return ports.size();
	}

	/** @return a cursor placed on the first port */
	public EdgePortCursor ports() {
		return new PortCursor( ports.toArray() );
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected( boolean selected ) {
		this.selected = selected;
	}

	public void paint( Graphics2D g ) {
		final GeneralPath path = new GeneralPath();
		for( int i = 0; i < ports.size(); i++ ) {
			final Port port = (Port) ports.get( i );
			// The first port starts the path and each later one adds a segment, so with fewer than
			// two ports there is no segment.
			if( i == 0 ) {
				path.moveTo( (float) port.getX(), (float) port.getY() );
			} else {
				path.lineTo( (float) port.getX(), (float) port.getY() );
			}
		}
		g.draw( path );
	}

	/** Walks the ports of one edge view. */
	private static final class PortCursor implements EdgePortCursor {
		private final Object[] ports;
		private int index;

		PortCursor( Object[] ports ) {
			this.ports = ports;
		}

		public Object current() {
			return currentPort();
		}

		public EdgePort currentPort() {
			// Gives null rather than throwing once the index has run past either end.
			return valid() ? (EdgePort) ports[index] : null;
		}

		public void seekNext() {
			index = 0;
		}

		public void rewind() {
			// With no ports this sets the index to -1, so valid is false.
			index = ports.length - 1;
		}

		public void next() {
			index++;
		}

		public void previous() {
			index--;
		}

		public boolean valid() {
			return index >= 0 && index < ports.length;
		}

		public int count() {
			return ports.length;
		}
	}
}
