/*
 * Supplies fake node realizer parts for tests. Each records its calls into one string log and
 * collects the realizers it was passed. fill puts the painter and the two test parts into a map
 * under their interface classes. The update handler is kept apart for callers to add.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Configuration parts that record their calls and the realizers they are called with. */
class RecordingParts {
	/**
	 * An append-only log of "name args;" entries that tests compare as one string.
	 */
	String calls = "";
	/**
	 * A set, so repeated calls with the same realizer count it only once.
	 */
	final Set realizers = new HashSet();

	final Painter painter = new Painter() {
		public void paint( Graphics2D g ) {
			// The painter gets no realizer, so it logs only the translation of the graphics it
			// paints with.
			calls += "paint " + g.getTransform().getTranslateX() + "," + g.getTransform().getTranslateY() + ";";
		}

		public Rectangle getBounds() {
			return null;
		}
	};

	final ContainsTest containsTest = new ContainsTest() {
		public boolean contains( ConfigurableNodeRealizer r, double x, double y ) {
			record( r, "contains " + x + "," + y );
			// This contains test answers true for any point.
			return true;
		}
	};

	final IntersectionTest intersectionTest = new IntersectionTest() {
		public boolean findIntersection( ConfigurableNodeRealizer r, double x1, double y1, double x2, double y2, Point2D result ) {
			record( r, "intersect " + x1 + "," + y1 + "," + x2 + "," + y2 );
			// Writes a fixed point of 7,8 into the result so callers can see the value pass
			// through.
			result.setLocation( 7, 8 );
			return true;
		}
	};

	final UpdateHandler updateHandler = new UpdateHandler() {
		public void update( ConfigurableNodeRealizer r ) {
			record( r, "update" );
		}
	};

	void record( ConfigurableNodeRealizer r, String call ) {
		realizers.add( r );
		calls += call + ";";
	}

	/**
	 * Keys are the part interfaces' Class objects, and the same map is returned for chaining.
	 */
	Map fill( Map map ) {
		map.put( Painter.class, painter );
		map.put( ContainsTest.class, containsTest );
		map.put( IntersectionTest.class, intersectionTest );
		return map;
	}
}
