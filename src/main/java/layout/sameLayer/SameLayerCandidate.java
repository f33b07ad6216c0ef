/*
 * The candidates of one anchor node: the nodes to place left and right of it in its layer and
 * those to place in the layers above and below. Its layers are set from the Layers before it is
 * applied; the assigner reads and fills it through the static accessors.
 */
package layout.sameLayer;

import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;
import app.util.GraphHider;

class SameLayerCandidate {
	private final SameLayerAssigner assigner;
	private final Node anchor;
	private final NodeData nodeData;
	private final NodeList leftNodes = new NodeList();
	private final NodeList rightNodes = new NodeList();
	private final NodeList aboveNodes = new NodeList();
	private final NodeList belowNodes = new NodeList();
	private Layer layer;
	private Layer aboveLayer;
	private Layer belowLayer;
	private boolean conflictFree;

	/**
	 * Without node data the anchor's layer index is read from the layers.
	 */
	SameLayerCandidate(SameLayerAssigner assigner, Node anchor, Layers layers, NodeData nodeData) {
		this.assigner = assigner;
		this.anchor = anchor;
		this.nodeData = nodeData != null ? nodeData : new NodeData(layers.getLayerIndex(anchor));
	}

	static NodeList getLeftNodes(SameLayerCandidate candidate) {
		return candidate.leftNodes;
	}

	static NodeList getRightNodes(SameLayerCandidate candidate) {
		return candidate.rightNodes;
	}

	static NodeList getAboveNodes(SameLayerCandidate candidate) {
		return candidate.aboveNodes;
	}

	static NodeList getBelowNodes(SameLayerCandidate candidate) {
		return candidate.belowNodes;
	}

	static NodeData getNodeData(SameLayerCandidate candidate) {
		return candidate.nodeData;
	}

	/**
	 * Sets the layer and, from the layers, the ones just above and below it; null past the ends.
	 */
	static void setLayer(SameLayerCandidate candidate, Layers layers, Layer layer) {
		candidate.layer = layer;
		for (int i = 0; i < layers.size(); i++) {
			if (layers.getLayer(i) == layer) {
				candidate.aboveLayer = i > 0 ? layers.getLayer(i - 1) : null;
				candidate.belowLayer = i + 1 < layers.size() ? layers.getLayer(i + 1) : null;
			}
		}
	}

	static Layer getAboveLayer(SameLayerCandidate candidate) {
		return candidate.aboveLayer;
	}

	static void setAboveLayer(SameLayerCandidate candidate, Layer layer) {
		candidate.aboveLayer = layer;
	}

	static Layer getBelowLayer(SameLayerCandidate candidate) {
		return candidate.belowLayer;
	}

	static void setBelowLayer(SameLayerCandidate candidate, Layer layer) {
		candidate.belowLayer = layer;
	}

	static boolean isConflictFree(SameLayerCandidate candidate) {
		return candidate.conflictFree;
	}

	static void setConflictFree(SameLayerCandidate candidate, boolean conflictFree) {
		candidate.conflictFree = conflictFree;
	}

	/**
	 * The node's edge joins the assigner's pending edges, which routeEdges routes.
	 */
	void markSide(Node node) {
		SameLayerAssigner.getPendingEdges(assigner).add(node.edges().edge());
	}

	/**
	 * Brings the hidden candidate nodes and their edges back into the graph.
	 */
	void prepare(Graph graph) {
		GraphHider hider = new GraphHider(graph);
		NodeList[] groups = {leftNodes, rightNodes, aboveNodes, belowNodes};
		for (int k = 0; k < groups.length; k++) {
			for (NodeCursor it = groups[k].nodes(); it.ok(); it.next()) {
				hider.unhide(it.node(), true);
			}
		}
	}

	/**
	 * Puts the left nodes before the anchor and the right nodes after it, both in list order, and
	 * adds the above and below nodes to the end of their layers.
	 */
	void apply(Graph graph, Layers layers, LayoutContext context) {
		for (NodeCursor it = leftNodes.nodes(); it.ok(); it.next()) {
			layer.add(layer.indexOf(anchor), it.node());
		}
		int index = layer.indexOf(anchor);
		for (NodeCursor it = rightNodes.nodes(); it.ok(); it.next()) {
			layer.add(++index, it.node());
		}
		for (NodeCursor it = aboveNodes.nodes(); it.ok(); it.next()) {
			aboveLayer.add(it.node());
		}
		for (NodeCursor it = belowNodes.nodes(); it.ok(); it.next()) {
			belowLayer.add(it.node());
		}
	}

	/**
	 * Takes the placed nodes out of their layers again.
	 */
	void reset() {
		remove(leftNodes, layer);
		remove(rightNodes, layer);
		remove(aboveNodes, aboveLayer);
		remove(belowNodes, belowLayer);
	}

	private static void remove(NodeList nodes, Layer layer) {
		for (NodeCursor it = nodes.nodes(); it.ok(); it.next()) {
			layer.remove(it.node());
		}
	}
}
