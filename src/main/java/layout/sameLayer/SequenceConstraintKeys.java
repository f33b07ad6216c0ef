/*
 * The key of the provider that gives, for the graph, its sequence-constraint graph.
 */
package layout.sameLayer;

class SequenceConstraintKeys {
	static final Object GRAPH_DPKEY = "layout.sameLayer.SequenceConstraintKeys.GRAPH_DPKEY";
}
