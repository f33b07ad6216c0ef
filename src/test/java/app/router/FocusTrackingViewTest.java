/*
 * Checks that a FocusTrackingView reports the current permanent focus owner after each change,
 * using a focus manager installed for the test.
 */
package app.router;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;

import javax.swing.JButton;

import org.junit.Test;

public class FocusTrackingViewTest {
	/** The JDK's focus manager, made to change the permanent focus owner without a display. */
	static class FocusManager extends DefaultKeyboardFocusManager {
		/**
		 * Exposes the protected setter, so focus can change without showing any window.
		 */
		void focus( Component c ) {
			setGlobalPermanentFocusOwner( c );
		}
	}

	@Test
	public void learnsThePermanentFocusOwnerWhenItChanges() {
		final FocusManager kfm = new FocusManager();
		// The manager is installed before the view is created.
		KeyboardFocusManager.setCurrentKeyboardFocusManager( kfm );
		try {
			final FocusTrackingView view = new FocusTrackingView();
			final JButton button = new JButton();
			kfm.focus( button );
			assertSame( button, view.getFocusOwner() );
			kfm.focus( null );
			assertNull( view.getFocusOwner() );
		} finally {
			// Passing null puts the JDK's default focus manager back for later tests.
			KeyboardFocusManager.setCurrentKeyboardFocusManager( null );
		}
	}
}
