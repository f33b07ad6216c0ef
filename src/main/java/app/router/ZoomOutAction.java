/*
 * A Swing action that halves the zoom of its ZoomControl each time it fires.
 */
package app.router;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * zooms out of the view under control
 */
class ZoomOutAction extends AbstractAction {
	private final ZoomControl owner;
	
	ZoomOutAction( ZoomControl owner, String name ) {
		super( name );
		this.owner = owner;
	}

	/* zoom out of view by a factor of two */
	public void actionPerformed( ActionEvent e ) {
		// Halves the current value, so 1.0 becomes 0.5; the event is not read.
		owner.setZoom( owner.getZoom() / 2 );
	}
}
