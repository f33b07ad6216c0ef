/*
 * Checks WeakReferenceMap: a stored value reads back, and clear empties the map. Once the garbage
 * collector frees a value, the map no longer returns it.
 */
package app.router;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WeakReferenceMapTest {
	@Test
	public void putGetAndClear() {
		final WeakReferenceMap map = new WeakReferenceMap();
		final Object key = new Object();
		final Object value = new Object();
		map.putReference( key, value );
		assertSame( value, map.getReference( key ) );
		map.clear();
		assertNull( map.getReference( key ) );
	}

	@Test
	public void collectedValueIsNoLongerReturned() throws InterruptedException {
		final WeakReferenceMap map = new WeakReferenceMap();
		final Object key = new Object();
		// The value is held nowhere else, so it can be collected while the key stays strongly
		// held.
		map.putReference( key, new Object() );
		// System.gc is only a request, so the test retries up to 50 times, 10 ms apart, and stops
		// as soon as the entry is gone.
		for( int i = 0; i < 50 && map.getReference( key ) != null; i++ ) {
			System.gc();
			Thread.sleep( 10 );
		}
		assertNull( map.getReference( key ) );
	}
}
