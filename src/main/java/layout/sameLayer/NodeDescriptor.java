/*
 * Describes a node of the layered graph; type 0 is a plain node.
 */
package layout.sameLayer;

class NodeDescriptor {
	final int type;

	NodeDescriptor(int type) {
		this.type = type;
	}
}
