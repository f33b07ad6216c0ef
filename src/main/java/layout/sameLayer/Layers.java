/*
 * The layers of a layered layout, in order from the first.
 */
package layout.sameLayer;

import java.util.ArrayList;
import java.util.List;

import app.graph.Node;

class Layers {
	private final List layers = new ArrayList();

	int size() {
		return layers.size();
	}

	Layer getLayer(int index) {
		return (Layer) layers.get(index);
	}

	/**
	 * Creates a new empty layer at the index; the layers from there on move up by one.
	 */
	Layer insert(byte type, int index) {
		Layer layer = new Layer();
		layers.add(index, layer);
		return layer;
	}

	/**
	 * The index of the layer holding the node, -1 when no layer does.
	 */
	int getLayerIndex(Node node) {
		for (int i = 0; i < layers.size(); i++) {
			if (getLayer(i).indexOf(node) >= 0) {
				return i;
			}
		}
		return -1;
	}
}
