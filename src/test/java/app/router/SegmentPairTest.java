/*
 * Checks SegmentPair, built from two segments, each with an origin and a reference point. The pair
 * decides whether it can bend and in which orientation, computeBend snaps a point to it within an
 * epsilon, and shift moves both segments. The pairs are fields, so JUnit makes fresh copies for
 * each test, and shift in one test cannot affect another.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.geom.Point;

public class SegmentPairTest {
	/**
	 * The two origins differ only in y, by 10 at (0,0) and (0,10).
	 */
	private final SegmentPair horizontal = pair( 0, 0, 0, 10, 0 );
	/**
	 * The two origins differ only in x, by 10 at (0,0) and (10,0).
	 */
	private final SegmentPair vertical = pair( 0, 0, 10, 0, 0 );

	private static SegmentPair pair( double x1, double y1, double x2, double y2, double refX ) {
		// Each segment's origin is the given point. The first reference is always (0,0), while the
		// second's x is refX and its y is 0.
		return new SegmentPair( new Segment( new Point( x1, y1 ), new Point( 0, 0 ) ),
				new Segment( new Point( x2, y2 ), new Point( refX, 0 ) ) );
	}

	private static SnapResult snap( SegmentPair pair, RouteRenderer r, double xy, double epsilon ) {
		// The same value is passed for both coordinate arguments, with the snap point fixed at
		// (100,100).
		return pair.computeBend( r, new Point( 100, 100 ), xy, xy, epsilon );
	}

	private static boolean bends( SegmentPair pair, int orientation ) {
		// A wide range of -100..100 with the given orientation is used, so the only question left
		// is whether any bend is possible.
		return snap( pair, new RouteRenderer( orientation, new Point( 0, 0 ), -100, 100, 0, null ), 0, 1 ) != SnapResult.NONE;
	}

	@Test
	public void constructorDecidesBendableAndOrientation() {
		// The pair whose origins differ in y bends only with orientation 1, and the one differing
		// in x only with 0.
		assertTrue( bends( horizontal, 1 ) );
		assertFalse( bends( horizontal, 0 ) );
		assertTrue( bends( vertical, 0 ) );
		assertFalse( bends( vertical, 1 ) );
		// With equal origins, a reference differing in x is enough to bend under orientation 1.
		// With nothing differing, no orientation bends.
		assertTrue( bends( pair( 0, 0, 0, 0, 5 ), 1 ) );
		assertFalse( bends( pair( 0, 0, 0, 0, 0 ), 1 ) );
		assertFalse( bends( pair( 0, 0, 0, 0, 0 ), 0 ) );
	}

	@Test
	public void computeBendSnapsHorizontalAndVerticalPairs() {
		// With a LinkedRouteRenderer the result is a HorizontalSnapResult holding the pair, at
		// coordinate 110.
		final SnapResult h = snap( horizontal, new LinkedRouteRenderer( 1, new Point( 10, 0 ), 5, 20, 4, null ), 8, 3 );
		assertSame( horizontal, ((HorizontalSnapResult) h).pair );
		assertTrue( h.isHorizontal() );
		assertEquals( 110, h.getCoordinate(), 0 );
		final SnapResult plain = snap( horizontal, new RouteRenderer( 1, new Point( 10, 0 ), 5, 20, 4, null ), 8, 3 );
		// A plain RouteRenderer gives the base SnapResult class, at the same coordinate.
		assertSame( SnapResult.class, plain.getClass() );
		assertEquals( 110, plain.getCoordinate(), 0 );
		final SnapResult v = snap( vertical, new LinkedRouteRenderer( 0, new Point( 0, 10 ), 5, 20, 4, null ), 8, 3 );
		assertSame( vertical, ((VerticalSnapResult) v).pair );
		assertFalse( v.isHorizontal() );
		assertEquals( 110, v.getCoordinate(), 0 );
	}

	@Test
	public void computeBendGivesNoneOutsideEpsilonOrWhenSpansOnlyTouch() {
		// Epsilon 2 instead of 3 puts the same case out of range, so NONE is returned.
		assertSame( SnapResult.NONE, snap( horizontal, new RouteRenderer( 1, new Point( 10, 0 ), 5, 20, 4, null ), 8, 2 ) );
		// The range 18..20 leaves no room for the snap.
		assertSame( SnapResult.NONE, snap( horizontal, new RouteRenderer( 1, new Point( 10, 0 ), 18, 20, 4, null ), 8, 3 ) );
		// The range -10..8 only meets the value 8 at its end, which is expected to count as no
		// snap.
		assertSame( SnapResult.NONE, snap( horizontal, new RouteRenderer( 1, new Point( 10, 0 ), -10, 8, 4, null ), 8, 3 ) );
	}

	@Test
	public void shiftMovesBothSegments() {
		// shift(5,7) adds 5 to x and 7 to y on both segments: the first origin's x goes 0 to 5,
		// and the second's y goes 10 to 17.
		horizontal.shift( 5, 7 );
		assertEquals( 5, horizontal.getFirst().getOrigin().x, 0 );
		assertEquals( 17, horizontal.getSecond().getOrigin().y, 0 );
		// The references move too: the second's xRef goes 0 to 5 and the first's yRef goes 0 to 7.
		assertEquals( 5, horizontal.getSecond().xRef(), 0 );
		assertEquals( 7, horizontal.getFirst().yRef(), 0 );
	}
}
