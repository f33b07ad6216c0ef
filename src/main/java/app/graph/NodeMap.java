/*
 * A DataMap keyed by nodes.
 */
package app.graph;

public interface NodeMap extends DataMap {
}
