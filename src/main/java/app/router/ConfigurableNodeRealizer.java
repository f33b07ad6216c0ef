/*
 * A node realizer whose painting and hit tests come from the parts of its realizer configuration.
 * It starts with the default configuration of the one shared registry; where the configuration
 * lacks a part, the realizer paints, hit-tests or intersects as a plain RouteFlags.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class ConfigurableNodeRealizer extends NodeRealizer {
	private static final NodeRealizerConfigs configs = new NodeRealizerConfigs( null );

	RealizerConfiguration configuration = configs.getDefaultConfig();
	private Painter painter;
	private ContainsTest containsTest;
	private IntersectionTest intersectionTest;

	public ConfigurableNodeRealizer() {
	}

	/** Creates a realizer like another, taking a configurable parent's configuration and parts. */
	ConfigurableNodeRealizer( RouteFlags parent ) {
		super( parent );
		if( parent instanceof ConfigurableNodeRealizer ) {
			configuration = ((ConfigurableNodeRealizer) parent).configuration;
			configurationChanged();
		}
	}

	/** @return the registry that holds the named configurations */
	public static NodeRealizerConfigs getConfigs() {
		return configs;
	}

	/** @return a copy with this one's bounds, colours, location, selection and configuration */
	public NodeRealizer createCopy() {
		return new ConfigurableNodeRealizer( this );
	}

	/** Takes the painter and the hit tests of the configuration that was just set. */
	void configurationChanged() {
		painter = configuration.painter;
		containsTest = configuration.containsTest;
		intersectionTest = configuration.intersectionTest;
	}

	void revalidate() {
		// Nothing is left to recompute here: configurationChanged has already taken the parts.
	}

	/** Paints with the painter, the origin moved to the centre of the bounds, when there is one. */
	public void paint( Graphics2D g ) {
		if( painter == null ) {
			super.paint( g );
			return;
		}
		final Rectangle2D bounds = getBounds();
		g.translate( bounds.getCenterX(), bounds.getCenterY() );
		painter.paint( g );
		g.translate( -bounds.getCenterX(), -bounds.getCenterY() );
	}

	public boolean contains( double x, double y ) {
		if( containsTest == null ) {
			return super.contains( x, y );
		}
		return containsTest.contains( this, x, y );
	}

	public boolean findIntersection( double x1, double y1, double x2, double y2, Point2D result ) {
		if( intersectionTest == null ) {
			return super.findIntersection( x1, y1, x2, y2, result );
		}
		return intersectionTest.findIntersection( this, x1, y1, x2, y2, result );
	}
}
