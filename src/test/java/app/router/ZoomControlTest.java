/*
 * Checks that each firing of the zoom-out action from ZoomControl halves the zoom, from 1 to 0.5
 * to 0.25.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZoomControlTest {
	@Test
	public void zoomOutActionHalvesTheZoomEachTimeItFires() {
		final ZoomControl zoom = new ZoomControl();
		final ZoomOutAction action = zoom.createZoomOutAction( "Zoom out" );
		// The action is fired with a null event, so the zoom step must not depend on the event.
		action.actionPerformed( null );
		assertEquals( 0.5, zoom.getZoom(), 0 );
		action.actionPerformed( null );
		assertEquals( 0.25, zoom.getZoom(), 0 );
	}
}
