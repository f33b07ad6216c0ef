/*
 * Keeps a registry of named realizer configurations, each a bundle of optional parts (painter, hit
 * tests, handlers, providers) keyed by their interface classes. A caller fills a map from
 * createMap with Class-to-implementation entries and passes it to addConfiguration. The caller
 * then assigns the resulting configuration to a ConfigurableNodeRealizer with setRealizerByName,
 * and getPart reads single parts back out. Every assignment of a configuration ends in
 * applyRealizer, which runs the update handler before the realizer refreshes itself. Realizers
 * hold the configuration object itself, so replacing or removing a name never changes realizers
 * that already use it.
 */
package app.router;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.router.hierarchy.GroupStateHandler;

public final class NodeRealizerConfigs {
	/**
	 * Held apart from the map and never put into it, so it is not listed by getConfigurationNames
	 * and cannot be reached through getConfiguration or getPart.
	 */
	private final RealizerConfiguration defaultConfig = new RealizerConfiguration( "DEFAULT" );

	// maps configuration names (String) to configurations (RealizerConfiguration).
	Map configurations = new HashMap();

	// the names of the supplied configurations
	Set configurationNames = Collections.unmodifiableSet( configurations.keySet() );

	private NodeRealizerConfigs() {
	}
	
	/**
	 * Create an empty Map suitable as input for 
	 * {@link #addConfiguration(String, Map) addConfiguration(String, Map)}.
	 */
	public Map createMap( ) {
		return new HashMap();
	}
	
	/**
	 * Adds a configuration with the name <code>name</code> to the underlying
	 * container of this repository. Previously added configurations can be
	 * overwritten.<br>
	 * The keys of Map <code>cfg</code> are the Class instances of the parts
	 * of the configuration.
	 */
	public void addConfiguration( final String name, final Map cfg ) {
		// The configuration is built before insertion, so a failing cast leaves the map unchanged.
		// Adding under an existing name stores a new object that only later lookups see.
		final RealizerConfiguration realizer = createConfiguration( name, cfg );
		configurations.put( name, realizer );
	}
	
	/**
	 * Returns the part of the named configuration that belongs to the given
	 * class or <code>null</code> if there is no such configuration or part.
	 */
	public Object getPart( final String name, final Class k ) {
		RealizerConfiguration config = (RealizerConfiguration)configurations.get( name );
		if( config == null ) {
			return null;
		}
		// Each part is found by identity against its interface class, so passing an implementing
		// subclass instead of, say, Painter.class falls through to null.
		if( k == Painter.class ) {
			return config.painter;
		} else if( k == ContainsTest.class ) {
			return config.containsTest;
		} else if( k == IntersectionTest.class ) {
			return config.intersectionTest;
		} else if( k == HotSpotPainter.class ) {
			return config.hotSpotPainter;
		} else if( k == HotSpotHitTest.class ) {
			return config.hotSpotHitTest;
		} else if( k == BoundsChangedHandler.class ) {
			return config.boundsChangedHandler;
		} else if( k == LabelBoundsHandler.class ) {
			return config.labelBoundsHandler;
		} else if( k == UnionRectCalculator.class ) {
			return config.unionRectCalculator;
		} else if( k == LayerHandler.class ) {
			return config.layerHandler;
		} else if( k == MouseInputEditorProvider.class ) {
			return config.mouseInputEditorProvider;
		} else if( k == PortCandidateProvider.class ) {
			return config.portCandidateProvider;
		} else if( k == GroupStateHandler.class ) {
			return config.groupStateHandler;
		} else if( k == SizeConstraintProvider.class ) {
			return config.sizeConstraintProvider;
		} else if( k == UpdateHandler.class ) {
			return config.updateHandler;
		} else if( k == UserDataHandler.class ) {
			return config.userDataHandler;
		} else if( k == TooltipProvider.class ) {
			return config.tooltipProvider;
		} else if( k == ShapeProvider.class ) {
			return config.shapeProvider;
		}
		return null;
	}

	/** @return the default configuration */
	RealizerConfiguration getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * Returns the configuration with name <code>key</code>.
	 * The configuration has to be available.
	 */
	RealizerConfiguration getConfiguration( String key ) {
		// Unlike getPart, an unknown name is an error here rather than a null result.
		final RealizerConfiguration ret = (RealizerConfiguration)configurations.get( key );
		if( ret == null ) {
			throw new IllegalArgumentException( "Given configuration for GenericNodeRealizer does not exist: \"" + key + "\"" );
		}
		return ret;
	}
	
	/**
	 * Sets the named configuration on the given realizer.
	 * Does not do anything if the wished configuration is already set.
	 */
	public void setRealizerByName( ConfigurableNodeRealizer r, String name ) {
		final RealizerConfiguration cfg = getConfiguration( name );
		// Identity check: setting the same object again does nothing, but after addConfiguration
		// replaced the name the new object differs and the realizer is updated again.
		if( r.configuration != cfg ) {
			r.configuration = cfg;
			applyRealizer( r );
		}
	}
	
	/** @return an unmodifiable Set of available configuration names */
	public Set getConfigurationNames() {
		return configurationNames;
	}

	/**
	 * Removes a previously <code>addConfiguration</code>-<code>ed</code>
	 * configuration.<br>
	 * Does not do anything if the named configuration does not exist.
	 */
	public void removeConfiguration( String cfg ) {
		// Realizers already holding the removed configuration keep using it.
		configurations.remove( cfg );
	}

	/**
	 * Updates the realizer after its configuration has been set. First the
	 * update handler of the configuration is informed, then the realizer
	 * itself is updated.
	 */
	static void applyRealizer( ConfigurableNodeRealizer r ) {
		// The update handler sees the realizer with its new configuration first; only then is the
		// realizer told of the change and revalidated. A configuration without an update handler
		// skips the first step.
		final UpdateHandler adapter = r.configuration.updateHandler;
		if( adapter != null ) {
			adapter.update( r );
		}
		r.configurationChanged();
		r.revalidate();		
	}

	/**
	 * Sets the configuration of <code>r</code> to the configuration
	 * with name <code>k</code>, using <code>m</code> to find respective
	 * implementations (see {@link #createConfiguration(String, Map)
	 * createConfiguration}).
	 */
	static void setRealizerWithConfig(ConfigurableNodeRealizer r, String k, Map m) {
		// The configuration built here is never registered under k, and it is applied even if an
		// equal one was set before.
		r.configuration = createConfiguration( k, m );
		applyRealizer( r );
	}
	
	/**
	 * Creates a configuration whose parts are looked up in <code>cfg</code>
	 * by their classes. Missing parts stay <code>null</code>.<br>
	 * The given Map can have additional elements.
	 */
	private static RealizerConfiguration createConfiguration( final String name, final Map cfg ) {
		// Each part is read by its exact Class key, and a missing key leaves that part null. A
		// value of the wrong type under a key throws ClassCastException, so no configuration is
		// returned.
		final RealizerConfiguration realizer = new RealizerConfiguration( name );
		try {
			realizer.painter = (Painter)
				cfg.get( Painter.class );
			realizer.containsTest = (ContainsTest)
				cfg.get( ContainsTest.class );
			realizer.intersectionTest = (IntersectionTest)
				cfg.get( IntersectionTest.class );
			realizer.hotSpotPainter = (HotSpotPainter)
				cfg.get( HotSpotPainter.class );
			realizer.hotSpotHitTest = (HotSpotHitTest)
				cfg.get( HotSpotHitTest.class );
			realizer.boundsChangedHandler = (BoundsChangedHandler)
				cfg.get( BoundsChangedHandler.class );
			realizer.labelBoundsHandler = (LabelBoundsHandler)
				cfg.get( LabelBoundsHandler.class );
			realizer.unionRectCalculator = (UnionRectCalculator)
				cfg.get( UnionRectCalculator.class );
			realizer.layerHandler = (LayerHandler)
				cfg.get( LayerHandler.class );
			realizer.mouseInputEditorProvider = (MouseInputEditorProvider)
				cfg.get( MouseInputEditorProvider.class );
			realizer.portCandidateProvider = (PortCandidateProvider)
				cfg.get( PortCandidateProvider.class );
			realizer.groupStateHandler = (GroupStateHandler)
				cfg.get( GroupStateHandler.class );
			realizer.sizeConstraintProvider = (SizeConstraintProvider)
				cfg.get( SizeConstraintProvider.class );
			realizer.updateHandler = (UpdateHandler)
				cfg.get( UpdateHandler.class );
			realizer.userDataHandler = (UserDataHandler)
				cfg.get( UserDataHandler.class );
			realizer.tooltipProvider = (TooltipProvider)
				cfg.get( TooltipProvider.class );
			realizer.shapeProvider = (ShapeProvider)
				cfg.get( ShapeProvider.class );
		} catch( IllegalArgumentException iae ) {
			throw iae;
		}
		return realizer;
	}

	NodeRealizerConfigs( ConfigsAccess access ) {
		this();
	}
}
