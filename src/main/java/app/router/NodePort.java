/*
 * A port of a node, with its own bounds and selection.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class NodePort {
	private final NodeRealizer owner;
	private final Rectangle2D bounds;
	private boolean selected;

	public NodePort( NodeRealizer owner, Rectangle2D bounds ) {
		this.owner = owner;
		this.bounds = bounds;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected( boolean selected ) {
		this.selected = selected;
	}

	public NodeRealizer getNodeView() {
		return owner;
	}

	/** @return whether the port paints as selected on the given graphics: its own selection */
	static boolean isSelected( NodePort port, Graphics2D g ) {
		return port.selected;
	}

	static Rectangle2D boundsOf( NodePort port ) {
		return port.bounds;
	}
}
