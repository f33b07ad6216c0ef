/*
 * What the layout knows of a node: the index of its layer.
 */
package layout.sameLayer;

class NodeData {
	private final int layerIndex;

	NodeData(int layerIndex) {
		this.layerIndex = layerIndex;
	}

	int getLayerIndex() {
		return layerIndex;
	}
}
