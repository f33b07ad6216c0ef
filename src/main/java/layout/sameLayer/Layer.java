/*
 * One layer of a layered layout: its nodes in order.
 */
package layout.sameLayer;

import java.util.ArrayList;
import java.util.List;

import app.graph.Node;

class Layer {
	private final List nodes = new ArrayList();

	void add(Node node) {
		nodes.add(node);
	}

	void add(int index, Node node) {
		nodes.add(index, node);
	}

	int indexOf(Node node) {
		return nodes.indexOf(node);
	}

	void remove(Node node) {
		nodes.remove(node);
	}

	List nodes() {
		return nodes;
	}
}
