/*
 * The ports of a node, kept per node under DPKEY.
 */
package app.layout;

import app.graph.ItemList;

public class NodePorts extends ItemList {
	public static final Object DPKEY = "app.layout.NodePorts.DPKEY";
}
