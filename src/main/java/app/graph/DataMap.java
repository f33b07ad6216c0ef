/*
 * A DataProvider whose values can be set.
 */
package app.graph;

public interface DataMap extends DataProvider {
	void set( Object key, Object value );

	void setBool( Object key, boolean value );
}
