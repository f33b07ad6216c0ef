/*
 * The key of the node-key provider: an object per node that stands for the node in constraints.
 */
package app.layout;

public class NodeKeys {
	public static final Object DPKEY = "app.layout.NodeKeys.DPKEY";
}
