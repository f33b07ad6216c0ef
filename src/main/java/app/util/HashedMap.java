/*
 * A NodeMap, and so a DataMap, backed by a HashMap.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

import app.graph.NodeMap;

/**
 * A NodeMap over a plain HashMap: any object can be a key, including ones that are not nodes, and
 * a key that was never set reads as null, false or 0.0.
 */
class HashedMap implements NodeMap {
	private final Map values = new HashMap();

	public Object get( Object key ) {
		return values.get( key );
	}

	public boolean getBool( Object key ) {
		// Only a stored Boolean.TRUE gives true; a missing key, Boolean.FALSE or a value of
		// another type all give false.
		return Boolean.TRUE.equals( values.get( key ) );
	}

	public double getDouble( Object key ) {
		final Object value = values.get( key );
		// Any Number is widened to double; a missing key or a non-numeric value gives 0.0.
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	public void set( Object key, Object value ) {
		values.put( key, value );
	}

	public void setBool( Object key, boolean value ) {
		values.put( key, Boolean.valueOf( value ) );
	}
}
