/*
 * Gives a value for a key, such as a node or an edge.
 */
package app.graph;

public interface DataProvider {
	Object get( Object key );

	/** @return the boolean value, false when absent */
	boolean getBool( Object key );

	/** @return the numeric value, 0.0 when absent */
	double getDouble( Object key );
}
