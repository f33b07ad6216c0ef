/*
 * Tells one FocusTrackingView about the permanent focus owner whenever a property change reaches
 * this listener, which happens only after it is registered.
 */
package app.router;

import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Informs a <code>FocusTrackingView</code> about changes of the permanent
 * focus owner.
 */
class FocusOwnerListener implements PropertyChangeListener {
	private final FocusTrackingView owner;
	private final KeyboardFocusManager focusManager;
	
	/**
	 * Creates a focus owner listener for a <code>FocusTrackingView</code>.
	 * To activate this listener it must be registered.
	 */
	public FocusOwnerListener( FocusTrackingView owner, KeyboardFocusManager kfm ) {
		this.owner = owner;
		this.focusManager = kfm;
	}

	// from PropertyChangeListener
	public void propertyChange( PropertyChangeEvent evt ) {
		// The event's own values are ignored. The owner is read again from the focus manager, so
		// every event causes the same refresh.
		FocusTrackingView.setFocusOwner( owner, focusManager.getPermanentFocusOwner() );
	}

}
