/*
 * Checks PortConfigAdapter, which answers contains, intersection and paint queries for a NodePort
 * through the parts in its map. It passes them a realizer that holds the port's bounds and the
 * adapter's fill color. The adapter also adds a default size constraint provider to the map, and a
 * map without parts makes each query throw IllegalStateException.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PortConfigAdapterTest {
	private final Graphics2D g = new BufferedImage( 1, 1, BufferedImage.TYPE_INT_ARGB ).createGraphics();
	/**
	 * Port bounds 2,4,6,8 centre at (5,8), the translation the painter is expected to log.
	 */
	private final NodePort port = new NodePort( new NodeRealizer(), new Rectangle2D.Double( 2, 4, 6, 8 ) );

	@Test
	public void answersForANodePortThroughItsPartsWithThePortsBounds() {
		final RecordingParts parts = new RecordingParts();
		final Map map = parts.fill( new HashMap() );
		final PortConfigAdapter adapter = new PortConfigAdapter( map );
		// fill never puts a SizeConstraintProvider, so the DefaultProvider found here was added by
		// the adapter's constructor.
		assertTrue( map.get( SizeConstraintProvider.class ) instanceof DefaultProvider );
		adapter.setFillColor( Color.RED );

		assertTrue( adapter.containsPoint( port, 1, 2 ) );
		assertTrue( adapter.intersects( port, 1, 2, 3, 4, new Point2D.Double() ) );
		adapter.paintPort( port, g );

		// Calls are logged in the order made: contains, intersect, then paint at the port's
		// centre.
		assertEquals( "contains 1.0,2.0;intersect 1.0,2.0,3.0,4.0;paint 5.0,8.0;", parts.calls );
		// Every call went through one realizer, a RouteFlags, which must carry the port's bounds
		// and the color set on the adapter.
		final RouteFlags portFlags = (RouteFlags) parts.realizers.iterator().next();
		assertEquals( NodePort.boundsOf( port ), portFlags.getBounds() );
		assertEquals( Color.RED, portFlags.getFillColor() );
		assertEquals( Color.RED, adapter.getFillColor() );
	}

	@Test
	public void aMapWithoutThePartsThrowsForEachCall() {
		// The map is empty, so the adapter has no parts to delegate to.
		final PortConfigAdapter adapter = new PortConfigAdapter( new HashMap() );
		int thrown = 0;
		try { adapter.containsPoint( port, 1, 2 ); } catch( IllegalStateException expected ) { thrown++; }
		try { adapter.intersects( port, 1, 2, 3, 4, null ); } catch( IllegalStateException expected ) { thrown++; }
		try { adapter.paintPort( port, g ); } catch( IllegalStateException expected ) { thrown++; }
		// All three queries must throw, not just the first.
		assertEquals( 3, thrown );
	}
}
