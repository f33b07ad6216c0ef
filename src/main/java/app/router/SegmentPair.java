/*
 * Holds two segments and decides once, in the constructor, whether they can form a bend and in
 * which orientation. computeBend uses that decision to test a RouteRenderer against the pair and
 * build a SnapResult. shift moves both segments by the same amount, so their relative offset is
 * kept.
 */
package app.router;

/**
 * A pair of two segments.
 */
public final class SegmentPair {

  /**
   * Returns the second segment in this pair.
   */
  public Segment getSecond() {
    return second;
  }

  /**
   * Returns the first segment in this pair.
   */
  public Segment getFirst() {
    return first;
  }

  void shift(double dx, double dy) {
    first.translate(dx, dy);
    second.translate(dx, dy);
  }

  /**
   * <code>true</code> for horizontal segment pairs.
   */
  private final boolean horizontal;

  private final Segment first;
  private final Segment second;
  private final boolean bendable;

  /**
   * Creates a new segment pair.
   * @param firstSegment first segment
   * @param secondSegment second segment
   */
  public SegmentPair(Segment firstSegment, Segment secondSegment) {
    // Example: origins (5,0) and (5,10) give dx 0 and dy -10, so the first branch makes the pair
    // bendable with horizontal true; identical origins with equal xRef and yRef fall to the last
    // branch and are not bendable.
    double dx = firstSegment.getOrigin().x - secondSegment.getOrigin().x;
    double dy = firstSegment.getOrigin().y - secondSegment.getOrigin().y;
    if (dx == 0.0 && (dy != 0.0 || firstSegment.xRef() != secondSegment.xRef())) {
      bendable = true;
      horizontal = true;
    } else if (dy == 0.0 && (dx != 0.0 || firstSegment.yRef() != secondSegment.yRef())) {
      bendable = true;
      horizontal = false;
    } else {
      bendable = false;
      horizontal = true;
    }
    first = firstSegment;
    second = secondSegment;
  }

  
  SnapResult computeBend(RouteRenderer node, app.geom.Point relative, double x, double y, double epsilon) {
	    if (!bendable) {
	      return SnapResult.NONE;
	    }
	    else if (horizontal == (node.getOrientation() == 1)) {
	      app.geom.Point location = node.getLocation();
	      if (horizontal) { // we have a horizontal segment
	        final double dy = location.x - first.xAt(x);
	        // Example: location.x 10 and first.xAt(x) 8 give dy 2, which passes for epsilon 3;
	        // with relative.x 100 and x 8 the snap position is 110.
	        if (Math.abs(dy) < epsilon) {
	          double minX = Math.min(first.yAt(y), second.yAt(y));
	          double maxX = Math.max(first.yAt(y), second.yAt(y));
	          // The overlap test is strict, so a span that only touches the node's lower or upper
	          // bound is rejected.
	          if (minX < node.getUpperBound() && maxX > node.getLowerBound()) {
	            // A LinkedRouteRenderer gets a HorizontalSnapResult tied to this pair, and any
	            // other node gets a generic result from SnapResult.create.
	            if (node instanceof LinkedRouteRenderer) {
  	            return new HorizontalSnapResult(SegmentPair.this, 0.5 * node.getExtent(), null,
  	                                   true, relative.x + x + dy, node.getOwner(),
  	                                   node);
	            } else {
	              return SnapResult.create(0.5 * node.getExtent(), node, true, relative.x + x + dy, node.getOwner());
	            }
	          }
	        }
	      } else { // we have a vertical segment
	        final double dx = location.y - first.yAt(y);
	        if (Math.abs(dx) < epsilon) {
	          double minY = Math.min(first.xAt(x), second.xAt(x));
	          double maxY = Math.max(first.xAt(x), second.xAt(x));

	          if (minY < node.getUpperBound() && maxY > node.getLowerBound()) {
	            if (node instanceof LinkedRouteRenderer) {
  	            return new VerticalSnapResult(SegmentPair.this, 0.5 * node.getExtent(), null,
  	                                  false, relative.y + y + dx, node.getOwner(),
  	                                  node);
	            } else {
	             return SnapResult.create(0.5 * node.getExtent(), node, false, relative.y + y + dx, node.getOwner());
	            }
	          }
	        }
	      }
	    }
	    // Reached when the offset is epsilon or more or when the spans do not overlap.
	    return SnapResult.NONE;
	  }

  /**
   * Returns the first segment of a given segment pair.
   * @param pair the given segment pair.
   * @return the first segment of the pair.
   */
  static Segment firstOf(SegmentPair pair) {
    return pair.first;
  }

  /**
   * Returns the second segment of a given segment pair.
   * @param pair the given segment pair.
   * @return the second segment of the pair.
   */
  static Segment secondOf(SegmentPair pair) {
    return pair.second;
  }
}
