/*
 * The key of the provider that gives, for the graph, a provider from node key to an ItemList of
 * LayerConstraint.
 */
package layout.sameLayer;

class LayerConstraintKeys {
	static final Object DPKEY = "layout.sameLayer.LayerConstraintKeys.DPKEY";
}
