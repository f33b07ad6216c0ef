/*
 * Drives SameLayerAssigner through its four phases in the order they must run: assignCandidates
 * hides candidate leaves, layoutCandidates and applyCandidates put them into layers, and
 * routeEdges routes the edges that stay inside one layer. Every test shares one LayoutGraph whose
 * data providers it registers through map(), plus one EdgeDataProvider, one Layers object and two
 * lists. A single Recorder stands in for both the router and the layer post-processor, so the
 * lists show which layer callbacks ran and in what order, and which edges were routed. Each
 * candidate is a leaf joined to an anchor node by one edge, and the assertions check where it ends
 * up: beside the anchor, in a layer above or below it, or left in the graph.
 */
package layout.sameLayer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.graph.DataMap;
import app.graph.Edge;
import app.graph.Graph;
import app.graph.ItemList;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.Conflict;
import app.layout.ConflictElement;
import app.layout.EdgePortKeys;
import app.layout.LayoutGraph;
import app.layout.NodeKeys;
import app.layout.NodePorts;
import app.layout.PortConstraint;
import app.layout.grouping.Grouping;
import app.layout.hierarchic.HierarchicKeys;
import app.layout.partition.PartitionKeys;
import app.util.Maps;

public class SameLayerAssignerTest {
	private static final int ANY = PortConstraint.ANY, NORTH = PortConstraint.NORTH, EAST = PortConstraint.EAST,
					WEST = PortConstraint.WEST;
	private final LayoutGraph g = new LayoutGraph();
	/**
	 * Registered on the graph in every test, even the ones that never put a weight in it.
	 */
	private final DataMap weights = map(HierarchicKeys.EDGE_WEIGHT_DPKEY);
	private final EdgeDataProvider edgeData = new EdgeDataProvider();
	private final Layers layers = new Layers();
	private final List steps = new ArrayList();
	private final List routed = new ArrayList();

	private class Recorder implements EdgeRouter, LayerPostProcessor {
		public void routeEdge(LayoutGraph graph, EdgeDataProvider data, Edge edge) {
			routed.add(edge);
		}

		public void prepareLayers(Layers l) {
			steps.add("prepare");
		}

		public void updateLayers(Layers l) {
			steps.add("update");
		}

		public void completeLayers(Layers l) {
			steps.add("complete");
		}
	}

	/**
	 * Registers a fresh hashed map on the shared graph under the key and returns it, so a test can
	 * fill the map after it has been registered.
	 */
	private DataMap map(Object key) {
		DataMap map = Maps.createHashedDataMap();
		g.addDataProvider(key, map);
		return map;
	}

	private SameLayerAssigner assigner() {
		Recorder recorder = new Recorder();
		return new SameLayerAssigner(recorder, recorder, edgeData, g);
	}

	/**
	 * Passes null as the node descriptors, so these runs use no descriptor data.
	 */
	private void runAll() {
		SameLayerAssigner assigner = assigner();
		assigner.assignCandidates(g, null);
		assigner.layoutCandidates(g, layers);
		assigner.applyCandidates(g, layers, new LayoutContext());
		assigner.routeEdges(g);
	}

	private Layer layer(Node node) {
		// Appends a new layer after all existing ones, so two calls give a first layer above a
		// last one.
		Layer layer = layers.insert((byte) 0, layers.size());
		layer.add(node);
		return layer;
	}

	private Node leaf(Node anchor) {
		Node leaf = g.createNode();
		g.createEdge(anchor, leaf);
		return leaf;
	}

	// a leaf whose edge has the given port sides at the anchor's end and at its own
	private Node ported(Node anchor, int atAnchor, int atLeaf) {
		Node leaf = leaf(anchor);
		EdgeData data = edgeData.getEdgeData(edge(leaf));
		data.setSourcePort(new PortConstraint(atAnchor));
		data.setTargetPort(new PortConstraint(atLeaf));
		return leaf;
	}

	/**
	 * A leaf has exactly one edge, so the first one is the edge to its anchor.
	 */
	private static Edge edge(Node leaf) {
		return leaf.edges().edge();
	}

	/**
	 * One conflict holding one element, with flags for a hard and for a fixed conflict.
	 */
	private static Conflict[] conflict(boolean hard, boolean fixed) {
		return new Conflict[] {new Conflict(new ConflictElement(hard, fixed))};
	}

	/**
	 * The type is passed on to RelativeConstraint without change, and other may be a node or a
	 * key.
	 */
	private static ItemList constraints(int type, Object other) {
		ItemList list = new ItemList();
		list.add(new RelativeConstraint(other, type));
		return list;
	}

	@Test
	public void phasesHideGroupPlaceAndApplyCandidatesWithConflictsAtOnce() {
		Node a = g.createNode(), b = g.createNode(), c = g.createNode();
		g.createEdge(a, b);
		g.createEdge(b, c);
		Layer layer = layers.insert((byte) 0, 0);
		layer.add(a);
		layer.add(b);
		layer.add(c);
		Node a1 = leaf(a), a2 = leaf(a), a3 = leaf(a), a4 = leaf(a), b1 = leaf(b), c1 = leaf(c);
		DataMap conflicts = map(EdgeConflicts.DPKEY);
		// a1 gets a soft, non-fixed conflict, b1 a fixed one and c1 a hard one; the other leaves
		// get none.
		conflicts.set(edge(a1), conflict(false, false));
		conflicts.set(edge(b1), conflict(false, true));
		conflicts.set(edge(c1), conflict(true, false));
		SameLayerAssigner assigner = assigner();
		assigner.assignCandidates(g, null);
		assertFalse(g.contains(a1) || g.contains(b1));
		assigner.layoutCandidates(g, layers);
		assertTrue(g.contains(a1));
		// After layoutCandidates, b1 and c1 already sit to the right of their anchors, while a1 is
		// back in the graph but not yet in any layer.
		assertEquals(asList(a, b, b1, c, c1), layer.nodes());
		assigner.applyCandidates(g, layers, new LayoutContext());
		assigner.routeEdges(g);
		// applyCandidates puts a2 left of a and a1 right of it, which fills both sides of a.
		assertEquals(asList(a2, a, a1, b, b1, c, c1), layer.nodes());
		// a4 goes into a new layer at index 0, which moves the original layer to index 1, and a3
		// goes into a new layer at index 2.
		assertEquals(asList(a4), layers.getLayer(0).nodes());
		assertEquals(asList(a3), layers.getLayer(2).nodes());
		// One prepare followed by two update and complete rounds, once for each placement pass.
		assertEquals(asList("prepare", "update", "complete", "update", "complete"), steps);
		// None of these edges has port constraints, so none is routed.
		assertTrue(routed.isEmpty());
	}

	@Test
	public void portConstraintsChooseTheSideAndSideEdgesAreRouted() {
		Node a = g.createNode();
		Layer layer = layer(a);
		Node westAtLeaf = ported(a, ANY, WEST), northAtLeaf = ported(a, ANY, NORTH);
		Node westAtAnchor = ported(a, WEST, ANY), northAtAnchor = ported(a, NORTH, ANY);
		Node opposite = ported(a, EAST, WEST), free = leaf(a), bothEast = ported(a, EAST, EAST);
		runAll();
		// A west port at the leaf puts the leaf right of a, a west port at a puts it left, and an
		// east port at a puts it right.
		assertEquals(asList(westAtAnchor, a, westAtLeaf, opposite), layer.nodes());
		// bothEast is placed in the first pass, free only in the second
		assertEquals(asList(northAtLeaf, free), layers.getLayer(0).nodes());
		// A north port at the leaf puts it above a, a north port at a puts it below.
		assertEquals(asList(northAtAnchor, bothEast), layers.getLayer(2).nodes());
		// Only the three leaves that share a's layer have their edges routed, in this order.
		assertEquals(asList(edge(westAtLeaf), edge(westAtAnchor), edge(opposite)), routed);
	}

	@Test
	public void ruledOutNodesStayInTheGraph() {
		Node a = g.createNode(), group = g.createNode(), lone = g.createNode();
		g.createEdge(a, group);
		// lone and loneLeaf form a pair of two leaves joined only to each other.
		Node ok = leaf(a), loneLeaf = leaf(lone), groupChild = leaf(group), groupLeaf = leaf(a);
		Node parented = leaf(a), partitioned = leaf(a), ordered = leaf(a), sourceKeyed = leaf(a);
		Node targetKeyed = leaf(a), withPorts = leaf(a), described = leaf(a), weighted = leaf(a);
		DataMap groups = map(Grouping.GROUP_DPKEY);
		// Both the group node and the leaf groupLeaf are flagged as groups.
		groups.setBool(group, true);
		groups.setBool(groupLeaf, true);
		map(Grouping.PARENT_DPKEY).set(parented, group);
		DataMap partitions = map(PartitionKeys.NODE_DPKEY);
		partitions.set(a, "p");
		partitions.set(partitioned, "q");
		DataMap orders = map(HierarchicKeys.NODE_ORDER_DPKEY);
		orders.set(a, new OrderValue(1));
		orders.set(ordered, new OrderValue(2));
		map(EdgePortKeys.SOURCE_DPKEY).set(edge(sourceKeyed), Collections.singleton("k"));
		map(EdgePortKeys.TARGET_DPKEY).set(edge(targetKeyed), Collections.singleton("k"));
		NodePorts ports = new NodePorts();
		ports.add("port");
		map(NodePorts.DPKEY).set(withPorts, ports);
		weights.set(edge(weighted), new Double(1));
		DataMap descriptors = Maps.createHashedDataMap();
		// Every node gets descriptor 0 and only described gets 1, so described is the one node
		// whose descriptor differs.
		for (NodeCursor it = g.nodes(); it.ok(); it.next()) {
			descriptors.set(it.node(), new NodeDescriptor(0));
		}
		descriptors.set(described, new NodeDescriptor(1));
		assigner().assignCandidates(g, descriptors);
		// ok has none of the settings above and is the only leaf that is hidden.
		assertFalse(g.contains(ok));
		Node[] kept = {lone, loneLeaf, groupChild, groupLeaf, parented, partitioned, ordered, sourceKeyed,
						targetKeyed, withPorts, described, weighted};
		for (int i = 0; i < kept.length; i++) {
			assertTrue("node " + kept[i].id(), g.contains(kept[i]));
		}
	}

	@Test
	public void layerConstraintsMakePartnersMarkConstrainedNodesAndForceLayers() {
		Node a = g.createNode(), b = g.createNode();
		g.createEdge(a, b);
		Layer first = layer(a), last = layer(b);
		Node east = ported(a, ANY, EAST), west = ported(a, ANY, WEST), partner = leaf(a), stranger = leaf(a);
		Node constrained = leaf(a), a1 = leaf(a), a2 = leaf(a), b1 = leaf(b), b2 = leaf(b), b3 = leaf(b);
		DataMap byKey = Maps.createHashedDataMap();
		// The constraint map itself is stored as a value on the graph and is keyed by node.
		map(LayerConstraintKeys.DPKEY).set(g, byKey);
		// stranger's constraint names b rather than its own anchor, and constrained's uses type 1;
		// neither of them becomes a partner.
		byKey.set(stranger, constraints(0, b));
		byKey.set(constrained, constraints(1, a));
		// a's own list makes the partner, and forces the first and the last layer
		ItemList ofA = constraints(0, partner);
		ofA.add(new RelativeConstraint(b, 2));
		ofA.add(new RelativeConstraint(b, -2));
		byKey.set(a, ofA);
		runAll();
		// ties between left and right put the partner right; a forced first layer puts a1 and a2
		// below, a forced last layer puts b3 above
		assertEquals(asList(east, a, west, partner, b3), first.nodes());
		assertEquals(asList(b2, b, b1, a1, a2), last.nodes());
		// Both of these leaves are left in the graph instead of being placed.
		assertTrue(g.contains(stranger) && g.contains(constrained));
	}

	@Test
	public void partnersAreMatchedByTheKeysOfTheNodeKeyProvider() {
		Node a = g.createNode();
		Layer layer = layer(a);
		Node partner = leaf(a), free = leaf(a);
		DataMap keys = map(NodeKeys.DPKEY);
		keys.set(a, "a");
		keys.set(partner, "partner");
		// Here the constraint map is keyed by the strings from the node key provider, not by
		// nodes.
		DataMap byKey = Maps.createHashedDataMap();
		map(LayerConstraintKeys.DPKEY).set(g, byKey);
		byKey.set("a", constraints(0, "partner"));
		runAll();
		// partner goes right of a, so the unconstrained free leaf goes left.
		assertEquals(asList(free, a, partner), layer.nodes());
	}

	@Test
	public void sequenceConstraintsPlaceByPredecessorLeftAndBySuccessorRight() {
		Node a = g.createNode();
		Layer layer = layer(a);
		Node after = leaf(a), before = leaf(a);
		Graph sequence = new Graph();
		// Maps each node of the layout graph to its own node in the separate sequence graph.
		Map sequenceNodes = new HashMap();
		Node[] keys = {a, after, before};
		for (int i = 0; i < keys.length; i++) {
			sequenceNodes.put(keys[i], sequence.createNode());
		}
		sequence.createEdge((Node) sequenceNodes.get(a), (Node) sequenceNodes.get(after));
		sequence.createEdge((Node) sequenceNodes.get(before), (Node) sequenceNodes.get(a));
		DataMap nodeMap = Maps.createHashedDataMap();
		// The whole map is stored under the null key and registered on the sequence graph, not on
		// g.
		nodeMap.set(null, sequenceNodes);
		sequence.addDataProvider(SequenceGraphKeys.NODE_MAP_DPKEY, nodeMap);
		map(SequenceConstraintKeys.GRAPH_DPKEY).set(g, sequence);
		runAll();
		// the neighbour a is the predecessor of after, which goes left, and the successor of before
		assertEquals(asList(after, a, before), layer.nodes());
		// Both leaves share a's layer, so both edges are routed.
		assertEquals(asList(edge(after), edge(before)), routed);
	}
}
