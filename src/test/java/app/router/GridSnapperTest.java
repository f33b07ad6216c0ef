/*
 * Checks GridSnapper's point snapping on locked and free axes. It also checks the residual offsets
 * to the nearest grid line and the sentinel results for an axis locked off the grid.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.geom.Offset;
import app.geom.Point;

public class GridSnapperTest {
	@Test
	public void snapPointAddsDeltaOnFreeAxesOnly() {
		// Of the two flags, the first is false and the second true, so x moves by 7 (10 to 17) and
		// y stays at 20.
		final Point p = new GridSnapper( new Point( 10, 20 ), false, true, 5, 5 ).snapPoint( 7, 3 );
		assertEquals( 17, p.x, 0 );
		assertEquals( 20, p.y, 0 );
	}

	@Test
	public void snapOffsetGivesResidualsToNearestGridLine() {
		// The expected residuals are -2 on x and 2.5 on y. The y value equals the third argument.
		final Offset o = new GridSnapper( new Point( 10, 10 ), 5, 5 ).snapOffset( 5, 7, 2.5 );
		assertEquals( -2, o.x(), 0 );
		assertEquals( 2.5, o.y(), 0 );
	}

	@Test
	public void lockedAxisOffGridIsMaxValue() {
		// x is locked at 12, which is not a multiple of the grid step 5, so no snap on x is
		// possible.
		final GridSnapper snapper = new GridSnapper( new Point( 12, 10 ), true, false, 5, 5 );
		assertEquals( Double.MAX_VALUE, snapper.snapOffset( 5, 0, 1 ).x(), 0 );
		// maxOffset reports the same sentinel, while minOffset returns the third argument, 1.
		assertEquals( Double.MAX_VALUE, snapper.maxOffset( 5, 0, 1 ), 0 );
		assertEquals( 1, snapper.minOffset( 5, 0, 1 ), 0 );
	}
}
