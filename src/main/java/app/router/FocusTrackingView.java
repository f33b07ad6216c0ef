/*
 * Remembers the permanent focus owner. Its constructor registers a FocusOwnerListener with the
 * current focus manager, which then reports every change.
 */
package app.router;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

class FocusTrackingView {
	private Component focusOwner;

	FocusTrackingView() {
		final KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		kfm.addPropertyChangeListener( "permanentFocusOwner", new FocusOwnerListener( this, kfm ) );
	}

	static void setFocusOwner( FocusTrackingView view, Component owner ) {
		view.focusOwner = owner;
	}

	Component getFocusOwner() {
		return focusOwner;
	}
}
