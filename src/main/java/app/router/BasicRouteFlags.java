/*
 * A configurable realizer that also holds named properties. Made over a configurable parent, it
 * takes the parent's configuration, and so its parts, along with the bounds, colours and location.
 */
package app.router;

import java.util.HashMap;
import java.util.Map;

class BasicRouteFlags extends ConfigurableNodeRealizer {
	private final Map properties = new HashMap();

	BasicRouteFlags() {
	}

	BasicRouteFlags( RouteFlags parent ) {
		super( parent );
	}

	void setProperty( String key, Object value ) {
		properties.put( key, value );
	}

	Object getProperty( String key ) {
		return properties.get( key );
	}
}
