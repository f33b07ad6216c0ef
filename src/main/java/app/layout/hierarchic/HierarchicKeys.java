/*
 * The keys of the layered layout's providers: a weight per edge and an order per node.
 */
package app.layout.hierarchic;

public class HierarchicKeys {
	public static final Object EDGE_WEIGHT_DPKEY = "app.layout.hierarchic.HierarchicKeys.EDGE_WEIGHT_DPKEY";
	public static final Object NODE_ORDER_DPKEY = "app.layout.hierarchic.HierarchicKeys.NODE_ORDER_DPKEY";
}
