/*
 * Checks IntervalSweep: for boxes facing each other along the sweep axis, it reports the part of
 * their range not hidden by a nearer box, optionally within a limit rectangle. A subclass logs
 * each reported span, and each test compares the log as a string.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.graph.Node;
import app.layout.Box;
import app.layout.LayoutGraph;

public class IntervalSweepTest {
	private final LayoutGraph graph = new LayoutGraph();
	private final List calls = new ArrayList();
	/**
	 * Each connectSpan call is logged as "from>to horizontal lo..hi" using node ids, so the
	 * expected strings can be read against the boxes' creation order.
	 */
	private final IntervalSweep sweep = new IntervalSweep() {
		protected void connectSpan( Node from, Node to, boolean horizontal, double lo, double hi ) {
			calls.add( from.id() + ">" + to.id() + " " + horizontal + " " + lo + ".." + hi );
		}
	};

	private Node box( double x, double y, double w, double h ) {
		final Node node = graph.createNode();
		graph.setBox( node, new Box( x, y, w, h ) );
		return node;
	}

	@Test
	public void reportsTheSharedRangeOfFacingBoxesWithinTheLimit() {
		// Boxes 0 and 1 overlap on y 20..50. Box 2 sees box 1 on 20..50 and box 0 only on 0..20,
		// where box 1 does not block it.
		final List nodes = Arrays.asList( new Node[] { box( 0, 0, 10, 50 ), box( 20, 20, 10, 60 ), box( 100, 0, 10, 50 ) } );
		sweep.sweepIntervals( graph, nodes, null, true );
		assertEquals( "[1>0 true 20.0..50.0, 2>0 true 0.0..20.0, 2>1 true 20.0..50.0]", calls.toString() );
		calls.clear();
		// The limit spans x -1..49, which leaves box 2 at x 100 outside, so only the span between
		// boxes 0 and 1 is left.
		sweep.sweepIntervals( graph, nodes, new Rectangle2D.Double( -1, -1, 50, 100 ), true );
		assertEquals( "[1>0 true 20.0..50.0]", calls.toString() );
	}

	@Test
	public void verticalSweepSwapsTheAxesAndTouchingBoxesFace() {
		// With horizontal false the axes swap. The boxes only touch at y = 10 yet still face each
		// other, sharing x 20..50.
		sweep.sweepIntervals( graph, Arrays.asList( new Node[] { box( 0, 0, 50, 10 ), box( 20, 10, 60, 10 ) } ), null, false );
		assertEquals( "[1>0 false 20.0..50.0]", calls.toString() );
	}

	@Test
	public void boxHiddenBehindANearerOneIsNotReported() {
		// Box 1 fully covers box 0 on 0..50, so box 2 sees only box 1, on its own range 10..40.
		sweep.sweepIntervals( graph, Arrays.asList( new Node[] { box( 0, 0, 10, 50 ), box( 20, 0, 10, 50 ), box( 40, 10, 10, 30 ) } ), null, true );
		assertEquals( "[1>0 true 0.0..50.0, 2>1 true 10.0..40.0]", calls.toString() );
	}

	@Test
	public void boxCoveredByANearerOneIsNoLongerReported() {
		// Box 1 spans 0..50 and so covers box 0 (10..20) completely, leaving box 2 a single span
		// to box 1.
		sweep.sweepIntervals( graph, Arrays.asList( new Node[] { box( 0, 10, 10, 10 ), box( 20, 0, 10, 50 ), box( 40, 0, 10, 50 ) } ), null, true );
		assertEquals( "[1>0 true 10.0..20.0, 2>1 true 0.0..50.0]", calls.toString() );
	}
}
