/*
 * Finds degree-one nodes whose only edge has weight exactly zero and groups them by their single
 * neighbour. It hides them with a GraphHider until the layers exist, then places each one left,
 * right, above or below its neighbour. The calls must run in order: assignCandidates collects and
 * hides the candidates, layoutCandidates builds one SameLayerCandidate per neighbour and applies
 * those with conflicts, applyCandidates applies the conflict-free ones, and routeEdges routes
 * pending edges. Layer-constraint and sequence-constraint data feed candidateInfo and sideMarks,
 * which both filter candidates and steer their placement.
 */
package layout.sameLayer;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.graph.DataMap;
import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.EdgeList;
import app.graph.Graph;
import app.graph.ItemCursor;
import app.graph.ItemList;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;
import app.graph.NodeMap;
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
import app.util.GraphHider;
import app.util.Maps;

class SameLayerAssigner {
	/**
	 * Used only by routeEdges, which routes each pending edge through it.
	 */
	private final EdgeRouter edgeRouter;
	private final LayerPostProcessor postProcessor;
	/**
	 * Supplies the per-edge EdgeData whose port constraints and group or candidate values drive
	 * both the filters and the side chosen for a candidate.
	 */
	private final EdgeDataProvider edgeInfos;
	/**
	 * Candidates stay hidden between phases; code that inspects a candidate's edge unhides it
	 * briefly and hides it again, so the set of hidden nodes is the same afterwards.
	 */
	private GraphHider hider;
	private ItemList blockedNodes;
	private NodeList candidateNodes;
	/**
	 * Maps each neighbour node to the NodeList of its candidates; candidateNodes lists the
	 * neighbours in the order they were first met.
	 */
	private NodeMap candidatesByNode;
	/**
	 * Keyed by candidateKey and created only when layer or sequence constraints exist, so every
	 * reader checks it for null first.
	 */
	private DataMap candidateInfo;
	/**
	 * Holds the keys of sequence-graph nodes that carry a Boolean mark; assignCandidates sets it
	 * back to null when it finishes.
	 */
	private DataMap sideMarks;
	private boolean hasCandidates;
	/**
	 * Set by any relative constraint of type 2 or -2, even one that involves no candidate.
	 */
	private boolean forceFirstLayer;
	private boolean forceLastLayer;
	/**
	 * routeEdges does nothing while this is null.
	 */
	private EdgeList pendingEdges;
	/**
	 * Boolean per edge; when the provider is absent, isRestricted returns true for every edge.
	 */
	private DataProvider restrictFilter;

	/**
	 * The restriction provider is read once here, so the graph must carry it before construction.
	 */
	SameLayerAssigner(final EdgeRouter edgeRouter, final LayerPostProcessor postProcessor, final EdgeDataProvider edgeInfos, final LayoutGraph rtGraph) {
		this.restrictFilter = rtGraph.getDataProvider("y.layout.hierarchic.incremental.UndirectedLayerer.SAME_LAYER_CANDIDATE_DPKEY");
		this.edgeRouter = edgeRouter;
		this.postProcessor = postProcessor;
		this.edgeInfos = edgeInfos;
	}

	/**
	 * Leaves hasCandidates false, so the later phases return at once, when the graph has no
	 * edge-weight provider or no node qualifies. A candidate must be a non-group node of degree
	 * one whose edge weight is exactly 0.0.
	 */
	void assignCandidates(final LayoutGraph rtGraph, final DataProvider rtDPNodes) {
		final DataProvider edgeWeights = rtGraph.getDataProvider(HierarchicKeys.EDGE_WEIGHT_DPKEY);
		if (edgeWeights == null) return;
		// Used for the group-node and parent tests and disposed at the end.
		final Grouping grouping = new Grouping(rtGraph);
		final NodeList candidates = new NodeList();
		NodeCursor nit = rtGraph.nodes();
		while (nit.ok()) {
			final Node node = nit.node();
			final int degree = node.degree();
			// For an isolated node edge is null, but the && order tests degree 1 before
			// hasZeroWeight, so null never reaches it.
			final Edge edge = degree > 0 ? node.edges().edge() : null;
			// only non-group nodes with a single edge of zero weight
			if (!grouping.isGroupNode(node) && degree == 1 && hasZeroWeight(edge, edgeWeights)) {
				candidates.add(node);
			}
			nit.next();
		}
		if (!candidates.isEmpty()) {
			// Any of these providers may be null; the filter that reads a null provider then lets
			// the node through.
			final DataProvider conflictMap = rtGraph.getDataProvider(PartitionKeys.NODE_DPKEY);
			final DataProvider adjEdgesMap = rtGraph.getDataProvider(HierarchicKeys.NODE_ORDER_DPKEY);
			final DataProvider positionElementMap = rtGraph.getDataProvider(NodeKeys.DPKEY);
			final DataProvider pinnedMap = rtGraph.getDataProvider(NodePorts.DPKEY);
			final DataProvider dpPortEdges = rtGraph.getDataProvider(EdgePortKeys.SOURCE_DPKEY);
			final DataProvider mdEdges = rtGraph.getDataProvider(EdgePortKeys.TARGET_DPKEY);
			// Must run before isCandidate, because hasForeignNeighbour and hasPinnedNeighbour
			// read candidateInfo and sideMarks.
			assignSideMarks(rtGraph, candidates, positionElementMap);
			hider = new GraphHider(rtGraph);
			candidatesByNode = Maps.createHashedNodeMap();
			candidateNodes = new NodeList();
			NodeList acceptedCandidates = new NodeList();
			nit = candidates.nodes();
			while (nit.ok()) {
				final Node node = nit.node();
				if (isCandidate(node, grouping, positionElementMap, 
								conflictMap, adjEdgesMap, rtDPNodes, pinnedMap, dpPortEdges, mdEdges)) {
					acceptedCandidates.add(node);
					// candidates are grouped by their single neighbour
					Node neighbour = node.neighbors().node();
					NodeList adjacent = (NodeList) candidatesByNode.get(neighbour);
					if (adjacent == null) {
						adjacent = new NodeList();
						candidatesByNode.set(neighbour, adjacent);
						candidateNodes.add(neighbour);
					}
					adjacent.add(node);
					hasCandidates = true;
				}
				nit.next();
			}
			// Hiding only after the loop means that the neighbour-degree test in isCandidate
			// saw the full graph for every candidate.
			hider.hideAll(acceptedCandidates);
		}
		grouping.dispose();
		sideMarks = null;
	}

	private boolean isFreeOfConflicts(final LayoutGraph rtGraph, final EdgeConflicts nodeLayers, final Node candidate) {
		hider.unhide(candidate, true);
		Conflict[] sp = nodeLayers.findConflicts(rtGraph, candidate.edges().edge(), true);
		hider.hide(candidate);
		boolean conflictFree = true;
		if (sp != null) {
			for (int k = 0; conflictFree && k < sp.length; k++) {
				ConflictElement e = sp[k].getElement();
				conflictFree = !e.isHard() && !e.isFixed();
			}
		}
		return conflictFree;
	}

	/**
	 * Builds candidateInfo and sideMarks from layer constraints and the sequence-constraint graph.
	 * When neither provider exists, candidateInfo stays null. Each candidate first gets an empty
	 * CandidateInfo, so a lookup for any other key returns null.
	 */
	private void assignSideMarks(LayoutGraph rtGraph, NodeList candidates, DataProvider positionElementMap) {
		DataProvider restrictNodes = rtGraph.getDataProvider(LayerConstraintKeys.DPKEY);
		DataProvider byPassDPNodes = rtGraph.getDataProvider(SequenceConstraintKeys.GRAPH_DPKEY);
		if (restrictNodes == null && byPassDPNodes == null) {
			return;
		}
		candidateInfo = Maps.createHashedDataMap();
		NodeCursor it = candidates.nodes();
		while (it.ok()) {
			Object key = candidateKey(it.node(), positionElementMap);
			candidateInfo.set(key, new CandidateInfo(null));
			it.next();
		}
		if (restrictNodes != null) {
			// The provider yields, for the graph, a second provider that maps node keys to
			// ItemLists of LayerConstraint.
			final DataProvider constraintsByKey = (DataProvider) restrictNodes.get(rtGraph);
			if (constraintsByKey != null) {
				NodeCursor nit = rtGraph.nodes();
				while (nit.ok()) {
					Node node = nit.node();
					Object sourceKey = candidateKey(node, positionElementMap);
					ItemList ns = (ItemList) constraintsByKey.get(sourceKey);
					if (ns != null) {
						ItemCursor po = ns.cursor();
						while (po.ok()) {
							LayerConstraint pc = (LayerConstraint) po.current();
							// Only RelativeConstraint entries count. A nonzero type marks every
							// candidate end as constrained, which hasForeignNeighbour later
							// rejects. Type 0 records each end as a partner of the other.
							if (pc instanceof RelativeConstraint) {
								final RelativeConstraint pairConstraints = (RelativeConstraint) pc;
								Object targetKey = pairConstraints.getOther();
								CandidateInfo sourceInfo = (CandidateInfo) candidateInfo.get(sourceKey);
								CandidateInfo targetInfo = (CandidateInfo) candidateInfo.get(targetKey);
								if (pairConstraints.getType() == 2) {
									forceFirstLayer = true;
								}
								if (pairConstraints.getType() == -2) {
									forceLastLayer = true;
								}
								if (sourceInfo != null || targetInfo != null) {
									if (pairConstraints.getType() != 0) {
										if (sourceInfo != null) {
											CandidateInfo.setConstrained(sourceInfo, true);
										}
										if (targetInfo != null) {
											CandidateInfo.setConstrained(targetInfo, true);
										}
									} else {
										if (sourceInfo != null) {
											sourceInfo.addPartner(targetKey);
										}
										if (targetInfo != null) {
											targetInfo.addPartner(sourceKey);
										}
									}
								}
							}
							po.next();
						}
					}
					nit.next();
				}
			}
		}
		if (byPassDPNodes == null) {
			return;
		}
		// nodeMapProvider gives a Map from node key to sequence-graph node, read with a null key;
		// keysBySequenceNode is the reverse map from sequence-graph node back to key.
		Graph sequenceGraph = (Graph) byPassDPNodes.get(rtGraph);
		if (sequenceGraph != null) {
			final DataProvider nodeMapProvider = sequenceGraph.getDataProvider(SequenceGraphKeys.NODE_MAP_DPKEY);
			final Map sequenceNodes = (Map) nodeMapProvider.get(null);
			final DataProvider markProvider = sequenceGraph.getDataProvider(SequenceGraphKeys.MARK_DPKEY);
			final Map keysBySequenceNode = new HashMap();
			NodeCursor nit = rtGraph.nodes();
			while (nit.ok()) {
				Node node = nit.node();
				Object key = candidateKey(node, positionElementMap);
				keysBySequenceNode.put(sequenceNodes.get(key), key);
				nit.next();
			}
			// Each sequence edge is recorded at both ends, with the flag false at the source and
			// true at the target.
			EdgeCursor pae = sequenceGraph.edges();
			while (pae.ok()) {
				Edge sequenceEdge = pae.edge();
				Object sourceKey = keysBySequenceNode.get(sequenceEdge.source());
				Object targetKey = keysBySequenceNode.get(sequenceEdge.target());
				CandidateInfo sourceInfo = (CandidateInfo) candidateInfo.get(sourceKey);
				if (sourceInfo != null) {
					sourceInfo.addSequenceNeighbour(targetKey, false);
				}
				CandidateInfo targetInfo = (CandidateInfo) candidateInfo.get(targetKey);
				if (targetInfo != null) {
					targetInfo.addSequenceNeighbour(sourceKey, true);
				}
				pae.next();
			}
			// Without a mark provider sideMarks stays null. With one, only values that are
			// Boolean.TRUE or Boolean.FALSE mark a key; null and other values are ignored.
			if (markProvider == null) {
				return;
			}
			NodeCursor mit = sequenceGraph.nodes();
			while (mit.ok()) {
				Node sequenceNode = mit.node();
				Object val = markProvider.get(sequenceNode);
				if (Boolean.TRUE.equals(val) || Boolean.FALSE.equals(val)) {
					if (sideMarks == null) {
						sideMarks = Maps.createHashedDataMap();
					}
					sideMarks.setBool(keysBySequenceNode.get(sequenceNode), true);
				}
				mit.next();
			}
		}
	}

	/*
	 * A node is no candidate if
	 * 
	 * <ul>
	 * <li> its neighbour has degree one or is a group node, or both have different parents
	 * <li> the ports at both ends of its edge lie at the same north or south side
	 * <li> its edge carries group or candidate data
	 * <li> its descriptor is missing or of a type other than 0
	 * <li> its edge has port keys or the node has ports
	 * <li> it and its neighbour differ in partition or order
	 * <li> it is constrained towards other nodes than its neighbour
	 * </ul>
	 */
	private boolean isCandidate(final Node node, final Grouping grouping,
					final DataProvider positionElementMap, final DataProvider conflictMap, final DataProvider adjEdgesMap,
					final DataProvider dpNodes, DataProvider pinnedMap, DataProvider dpPortEdges, DataProvider mpEdges) {
		Edge crossingEdge = node.edges().edge();
		Node neighbour = crossingEdge.opposite(node);
		// Two degree-one nodes joined only to each other are rejected, so a neighbour used as an
		// anchor always has degree above one.
		if (neighbour.degree() == 1) {
			return false;
		}
		if (grouping.isGroupNode(neighbour)) {
			return false;
		}
		if (grouping.getParent(node) != grouping.getParent(neighbour)) {
			return false;
		}
		if (bothSidesPorted(crossingEdge)) {
			return false;
		}
		if (hasNodeInfo(crossingEdge)) {
			return false;
		}
		// When no descriptor provider is given, this test is skipped.
		if (dpNodes != null) {
			NodeDescriptor mp = (NodeDescriptor) dpNodes.get(node);
			if (mp == null || mp.type != 0) {
				return false;
			}
		}
		if (hasNonEmptyValue(crossingEdge, dpPortEdges) || hasNonEmptyValue(crossingEdge, mpEdges) ||
								hasPositiveCount(node, pinnedMap)) {
			return false;
		}
		if (hasDifferentValue(node, neighbour, conflictMap)) {
			return false;
		}
		if (hasDifferentOrder(node, neighbour, adjEdgesMap)) {
			return false;
		}
		if (hasForeignNeighbour(node, neighbour, positionElementMap)) {
			return false;
		}
		if (hasPinnedNeighbour(node, neighbour, positionElementMap)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true only when both port constraints exist and both lie at north or both at south; a
	 * missing constraint at either end gives false.
	 */
	private boolean bothSidesPorted(Edge edge) {
		EdgeData info = edgeInfos.getEdgeData(edge);
		PortConstraint sp = info.getSourcePort();
		PortConstraint tp = info.getTargetPort();
		if (sp == null || tp == null) {
			return false;
		}
		if ((sp.isAtNorth() && tp.isAtNorth()) || (sp.isAtSouth() && tp.isAtSouth())) {
			return true;
		}
		return false;
	}

	/**
	 * Rejects the candidate when its own key or its neighbour's key carries a side mark. It also
	 * rejects it when any recorded sequence predecessor or successor is not the neighbour's key.
	 * Keys are compared by identity. Example: successors [nKey] pass, but [nKey, mKey] fail at
	 * mKey.
	 */
	private boolean hasPinnedNeighbour(final Node node, final Node neighbour, final DataProvider dpNodes) {
		if (candidateInfo != null) {
			Object sourceKey = candidateKey(node, dpNodes);
			CandidateInfo info = (CandidateInfo) candidateInfo.get(sourceKey);
			if (info != null) {
				Object neighbourKey = candidateKey(neighbour, dpNodes);
				if (sideMarks != null && (sideMarks.getBool(neighbourKey) || sideMarks.getBool(sourceKey))) {
					return true;
				}
				ItemList pred = info.getPredecessors();
				if (pred != null) {
					ItemCursor pit = pred.cursor();
					while (pit.ok()) {
						Object next = pit.current();
						if (next != neighbourKey) {
							return true;
						} 
						pit.next();
					}
				}
				ItemList succ = info.getSuccessors();
				if (succ != null) {
					ItemCursor sit = succ.cursor();
					while (sit.ok()) {
						if (sit.current() != neighbourKey) {
							return true;
						}
						sit.next();
					}
				}
			}
		}
		return false;
	}

	/**
	 * Rejects a candidate that was marked constrained or that has a type-0 partner other than its
	 * neighbour, compared by identity with the neighbour's key.
	 */
	private boolean hasForeignNeighbour(final Node node, final Node neighbour, final DataProvider dpNodes) {
		if (candidateInfo != null) {
			Object sourceKey = candidateKey(node, dpNodes);
			CandidateInfo info = (CandidateInfo) candidateInfo.get(sourceKey);
			if (info != null) {
				if (CandidateInfo.isConstrained(info)) {
					return true;
				}
				Object neighbourKey = candidateKey(neighbour, dpNodes);
				ItemList partners = info.getPartners();
				if (partners != null) {
					ItemCursor pnit = partners.cursor();
					while (pnit.ok()) {
						if (neighbourKey != pnit.current()) {
							return true;
						}
						pnit.next();
					}
				}
			}
		}
		return false;
	}

	/**
	 * True when any of the source or target group values, or the source or target candidate
	 * values, is set.
	 */
	private boolean hasNodeInfo(Edge edge) {
		EdgeData info = edgeInfos.getEdgeData(edge);
		return !(info.getSourceGroup() == null && info.getTargetGroup() == null &&
						info.getSourceCandidates() == null && info.getTargetCandidates() == null);
	}

	/**
	 * Without an order map, or without an order for the candidate, this gives false. An order on
	 * the candidate but none on the neighbour gives true. Otherwise the result depends on
	 * compareTo being nonzero.
	 */
	private static boolean hasDifferentOrder(Node node, Node neighbour, DataProvider orderMap) {
		if (orderMap != null) {
			OrderValue predOrder = (OrderValue) orderMap.get(node);
			OrderValue succOrder = (OrderValue) orderMap.get(neighbour);
			if (predOrder != null) {
				if (succOrder != null) {
					return predOrder.compareTo(succOrder) != 0;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Values are compared by identity. A null value on the candidate never counts as different,
	 * even when the neighbour has a value.
	 */
	private static boolean hasDifferentValue(Node node, Node neighbour, DataProvider valueMap) {
		if (valueMap != null) {
			Object predValue = valueMap.get(node);
			Object succValue = valueMap.get(neighbour);
			if (predValue != null) {
				return predValue != succValue;
			}
		}
		return false;
	}

	private static boolean hasZeroWeight(Edge edge, DataProvider weightMap) {
		// The test is exact equality with 0.0, so a small weight such as 1e-9 excludes the node.
		return weightMap.getDouble(edge) == 0.0;
	}

	private static boolean hasNonEmptyValue(Edge edge, DataProvider valueMap) {
		// A value that is not a Collection makes the cast throw ClassCastException.
		return valueMap != null && valueMap.get(edge) != null && ((Collection) valueMap.get(edge)).isEmpty() == false;
	}

	private static boolean hasPositiveCount(Node node, DataProvider portCountMap) {
		// A non-null value must be a NodePorts, or the cast throws.
		return portCountMap != null && portCountMap.get(node) != null && ((NodePorts) portCountMap.get(node)).size() > 0;
	}

	/**
	 * Runs after layering. It builds one candidate per neighbour and places it at the neighbour's
	 * layer. Above or below groups that have no layer to use get new layers. Every candidate is
	 * then prepared, the candidates with conflicts are applied at once, and the post-processor
	 * refreshes the layers.
	 */
	void layoutCandidates(final LayoutGraph rtGraph, final Layers lg) {
		if (!hasCandidates) return;
		final ItemList postProcessingNodes = new ItemList();
		blockedNodes = new ItemList();
		final DataProvider positionElementMap = rtGraph.getDataProvider(NodeKeys.DPKEY);
		final EdgeConflicts nodeLayers = EdgeConflicts.forGraph(rtGraph);
		boolean requiresBelowLayer = false;
		boolean requiresAboveLayer = false;
		NodeCursor cnit = candidateNodes.nodes();
		while (cnit.ok()) {
			final Node neighbour = cnit.node();
			final NodeList observers = (NodeList) candidatesByNode.get(neighbour);
			if (observers != null) {
				SameLayerCandidate candidateNode = createCandidate(rtGraph, lg, nodeLayers, positionElementMap, neighbour, observers);
				SameLayerCandidate.setLayer(candidateNode, lg, lg.getLayer(SameLayerCandidate.getNodeData(candidateNode).getLayerIndex()));
				// An above group without an above layer leads to one new layer inserted at index
				// 0; a below group without a below layer leads to one appended at lg.size().
				if (!SameLayerCandidate.getAboveNodes(candidateNode).isEmpty() && SameLayerCandidate.getAboveLayer(candidateNode) == null) {
					requiresAboveLayer = true;
				}
				if (!SameLayerCandidate.getBelowNodes(candidateNode).isEmpty() && SameLayerCandidate.getBelowLayer(candidateNode) == null) {
					requiresBelowLayer = true;
				}
				postProcessingNodes.add(candidateNode);
				if (SameLayerCandidate.isConflictFree(candidateNode)) {
					// Conflict-free candidates wait in blockedNodes until applyCandidates.
					blockedNodes.add(candidateNode);
				}
			}
			cnit.next();
		}
		Layer aboveLayer = null;
		if (requiresAboveLayer) {
			aboveLayer = lg.insert((byte) 0, 0);
		}
		Layer belowLayer = null;
		if (requiresBelowLayer) {
			// Inserting at index 0 first raises lg.size(), so this layer lands after every
			// existing layer. Example: 3 layers plus both inserts give the new layers at indices 0
			// and 4.
			belowLayer = lg.insert((byte) 0, lg.size());
		}
		if (requiresAboveLayer || requiresBelowLayer) {
			// Fills in only the layers that are missing; when just one bypass was created, the
			// other stays null.
			ItemCursor pp = postProcessingNodes.cursor();
			while (pp.ok()) {
				SameLayerCandidate candidate = (SameLayerCandidate) pp.current();
				if (candidate != null) {
					if (SameLayerCandidate.getAboveLayer(candidate) == null) {
						SameLayerCandidate.setAboveLayer(candidate, aboveLayer);
					}
					if (SameLayerCandidate.getBelowLayer(candidate) == null) {
						SameLayerCandidate.setBelowLayer(candidate, belowLayer);
					}
				}
				pp.next();
			}
		}
		// Every candidate is prepared before the first apply runs.
		ItemCursor p = postProcessingNodes.cursor();
		while (p.ok()) {
			final SameLayerCandidate candidate = (SameLayerCandidate) p.current();
			candidate.prepare(rtGraph);
			p.next();
		}
		p = postProcessingNodes.cursor();
		while (p.ok()) {
			final SameLayerCandidate candidate = (SameLayerCandidate) p.current();
			// conflict-free candidates are applied later
			if (true != SameLayerCandidate.isConflictFree(candidate)) {
				candidate.apply(rtGraph, lg, null);
			}
			p.next();
		}
		// All three post-processor steps run in this order; applyCandidates later repeats only the
		// last two.
		postProcessor.prepareLayers(lg);
		postProcessor.updateLayers(lg);
		postProcessor.completeLayers(lg);
	}

	/**
	 * Needs layoutCandidates to have run when hasCandidates is true, since blockedNodes is created
	 * there. Each conflict-free candidate is reset and applied with the given context.
	 */
	void applyCandidates(final LayoutGraph rtGraph, final Layers lg, final LayoutContext context) {
		if (!hasCandidates || blockedNodes.isEmpty()) {
			return;
		}
		ItemCursor bn = blockedNodes.cursor();
		while (bn.ok()) {
			final SameLayerCandidate candidate = (SameLayerCandidate) bn.current();
			candidate.reset();
			candidate.apply(rtGraph, lg, context);
			bn.next();
		}
		postProcessor.updateLayers(lg);
		postProcessor.completeLayers(lg);
	}

	/**
	 * Gates left and right placement: it is true when there is no filter or the filter marks the
	 * edge.
	 */
	private boolean isRestricted(final Edge edge) {
		return restrictFilter == null || restrictFilter.getBool(edge);
	}

	/**
	 * Classifies the neighbour's candidates in two passes. The first pass places partners on the
	 * shorter of left and right, sequence predecessors on the left, sequence successors on the
	 * right, and the rest by ports through placeNeighbour. The second pass places what is still
	 * unplaced. Finally only the left and right nodes are checked for conflicts.
	 */
	private SameLayerCandidate createCandidate(final LayoutGraph rtGraph, final Layers lg, final EdgeConflicts nodeLayers,
					final DataProvider positionElementMap, final Node neighbour, final NodeList observers) {
		final SameLayerCandidate newNode = new SameLayerCandidate(this, neighbour, lg, null);
		int nodeLayer = SameLayerCandidate.getNodeData(newNode).getLayerIndex();
		// Example: with 5 layers and the neighbour in layer 4, forceLastLayer yields the
		// last-layer restriction; with the neighbour in layer 0, forceFirstLayer yields the
		// first-layer one.
		boolean hasForceLastLayerRestriction = forceLastLayer && nodeLayer == lg.size() - 1;
		boolean hasForceFirstLayerRestriction = forceFirstLayer && nodeLayer == 0;
		Set accepted = new HashSet();
		NodeCursor ceit = observers.nodes();
		while (ceit.ok()) {
			Node node = ceit.node();
			// the node stays visible while it is classified
			hider.unhide(node, true);
			Edge edge = node.edges().edge();
			CandidateInfo info = candidateInfo == null?
							null : (CandidateInfo) candidateInfo.get(candidateKey(node, positionElementMap));
			boolean allowSideMark = isRestricted(edge);
			// Tests whether the neighbour's key is among this candidate's partner keys.
			if (true == hasCandidateKey(neighbour, positionElementMap, info)) {
				// Ties go right: left 1 and right 1 put the node right, while left 1 and right 2
				// put it left.
				if (SameLayerCandidate.getLeftNodes(newNode).size() < SameLayerCandidate.getRightNodes(newNode).size()) {
					SameLayerCandidate.getLeftNodes(newNode).add(node);
				} else {
					SameLayerCandidate.getRightNodes(newNode).add(node);
				}
				accepted.add(node);
				hider.hide(node);
				ceit.next();
				continue;
			}
			if (allowSideMark && true == isSequencePredecessor(neighbour, positionElementMap, info)) {
				SameLayerCandidate.getLeftNodes(newNode).add(node);
				accepted.add(node);
				newNode.markSide(node);
				hider.hide(node);
				ceit.next();
				continue;
			}
			if (allowSideMark && true == isSequenceSuccessor(neighbour, positionElementMap, info)) {
				SameLayerCandidate.getRightNodes(newNode).add(node);
				accepted.add(node);
				newNode.markSide(node);
				hider.hide(node);
				ceit.next();
				continue;
			}
			if (placeNeighbour(node, newNode, hasForceFirstLayerRestriction,
							hasForceLastLayerRestriction, allowSideMark)) {
				accepted.add(node);
			}
			hider.hide(node);
			ceit.next();
		}
		ceit = observers.nodes();
		while (ceit.ok()) {
			Node node = ceit.node();
			if (true != accepted.contains(node)) {
				// The node is unhidden just long enough to read its edge, then hidden again.
				hider.unhide(node, true);
				Edge edge = node.edges().edge();
				hider.hide(node);
				final boolean allowSideMark = isRestricted(edge);
				// An allowed side slot that is still empty is filled first, right before left.
				// After that, the layer restrictions decide, and otherwise the smaller of above
				// and below.
				if (allowSideMark && SameLayerCandidate.getRightNodes(newNode).isEmpty()) {
					SameLayerCandidate.getRightNodes(newNode).add(node);
				} else if (allowSideMark && SameLayerCandidate.getLeftNodes(newNode).isEmpty()) {
					SameLayerCandidate.getLeftNodes(newNode).add(node);
				} else if (hasForceLastLayerRestriction && hasForceFirstLayerRestriction) {
					SameLayerCandidate.getRightNodes(newNode).add(node);
				} else if (hasForceLastLayerRestriction) {
					SameLayerCandidate.getAboveNodes(newNode).add(node);
				} else if (hasForceFirstLayerRestriction) {
					SameLayerCandidate.getBelowNodes(newNode).add(node);
				} else if (SameLayerCandidate.getBelowNodes(newNode).size() > SameLayerCandidate.getAboveNodes(newNode).size()) {
					SameLayerCandidate.getAboveNodes(newNode).add(node);
				} else {
					SameLayerCandidate.getBelowNodes(newNode).add(node);
				}
			}
			ceit.next();
		}
		// The candidate starts out conflict-free. The first left or right node with a hard or
		// fixed conflict clears the flag and ends the search. Above and below nodes are never
		// checked.
		SameLayerCandidate.setConflictFree(newNode, true);
		ceit = SameLayerCandidate.getLeftNodes(newNode).nodes();
		boolean hasConflict = false;
		while (ceit.ok()) {
			if (true != isFreeOfConflicts(rtGraph, nodeLayers, ceit.node())) {
				SameLayerCandidate.setConflictFree(newNode, false);
				hasConflict = true;
				break;
			} 
			ceit.next();
		}
		if (!hasConflict) {
			ceit = SameLayerCandidate.getRightNodes(newNode).nodes();
			while (ceit.ok()) {
				if (true != isFreeOfConflicts(rtGraph, nodeLayers, ceit.node())) {
					SameLayerCandidate.setConflictFree(newNode, false);
					break;
				} 
				ceit.next();
			}
		}
		return newNode;
	}

	/**
	 * sp is the port constraint at the neighbour's end of the edge and tp the one at the
	 * candidate's end. A constraint counts only when it is set and names a specific side. The node
	 * is placed by the valid ends, and false is returned when it cannot be placed.
	 */
	private boolean placeNeighbour(final Node node, final SameLayerCandidate candidate, boolean hasForceFirstLayerRestriction,
					boolean hasForceLastLayerRestriction, boolean allowSideMarks) {
		Edge crossingEdge = node.edges().edge();
		EdgeData info = edgeInfos.getEdgeData(crossingEdge);
		PortConstraint sp = crossingEdge.source() == node ? info.getTargetPort() : info.getSourcePort();
		PortConstraint tp = crossingEdge.source() == node ? info.getSourcePort() : info.getTargetPort();
		boolean neighbourEndValid = sp != null && !sp.isAtAnySide();
		boolean nodeEndValid = tp != null && !tp.isAtAnySide();
		// Neither end is constrained, so the second pass in createCandidate decides.
		if (!neighbourEndValid && !nodeEndValid) {
			return false;
		} else if (!neighbourEndValid) {
			// Only the candidate end is constrained. North goes above and south below unless the
			// matching restriction holds, west goes right, and anything else goes left. When side
			// placement is barred, an east or west port makes the call return false.
			if (allowSideMarks || (!tp.isAtEast() && !tp.isAtWest())) {
				if (tp.isAtNorth() && !hasForceFirstLayerRestriction) {
					SameLayerCandidate.getAboveNodes(candidate).add(node);
					return true;
				} else if (tp.isAtSouth() && !hasForceLastLayerRestriction) {
					SameLayerCandidate.getBelowNodes(candidate).add(node);
					return true;
				} else if (tp.isAtWest()) {
					SameLayerCandidate.getRightNodes(candidate).add(node);
					candidate.markSide(node);
					return true;
				} else {
					SameLayerCandidate.getLeftNodes(candidate).add(node);
					candidate.markSide(node);
					return true;
				}
			} 
			return false;
		} else if (!nodeEndValid) {
			// Only the neighbour end is constrained, which mirrors the case above: north goes
			// below, south goes above, west goes left and the rest goes right.
			if (allowSideMarks || (!sp.isAtEast() && !sp.isAtWest())) {
				if (sp.isAtNorth() && !hasForceLastLayerRestriction) {
					SameLayerCandidate.getBelowNodes(candidate).add(node);
					return true;
				} else if (sp.isAtSouth() && !hasForceFirstLayerRestriction) {
					SameLayerCandidate.getAboveNodes(candidate).add(node);
					return true;
				} else if (sp.isAtWest()) {
					SameLayerCandidate.getLeftNodes(candidate).add(node);
					candidate.markSide(node);
					return true;
				} else {
					SameLayerCandidate.getRightNodes(candidate).add(node);
					candidate.markSide(node);
					return true;
				}
			} 
			return false;
		} else {
			// Both ends are constrained. When both lie on the same east or west side, the node
			// goes above or below, following the restrictions or else the smaller group (ties go
			// below).
			if ((sp.isAtEast() && tp.isAtEast()) || (sp.isAtWest() && tp.isAtWest())) {
				if (hasForceFirstLayerRestriction) {
					SameLayerCandidate.getBelowNodes(candidate).add(node);
					return true;
				} else if (hasForceLastLayerRestriction) {
					SameLayerCandidate.getAboveNodes(candidate).add(node);
					return true;
				} else if (SameLayerCandidate.getAboveNodes(candidate).size() < SameLayerCandidate.getBelowNodes(candidate).size()) {
					SameLayerCandidate.getAboveNodes(candidate).add(node);
					return true;
				} else {
					SameLayerCandidate.getBelowNodes(candidate).add(node);
					return true;
				}
			} else if (!hasForceLastLayerRestriction && ((sp.isAtNorth() && !tp.isAtNorth()) || (sp.isAtEast() && tp.isAtSouth()) ||
							(sp.isAtWest() && tp.isAtSouth()))) {
				SameLayerCandidate.getBelowNodes(candidate).add(node);
				return true;
			} else if (!hasForceFirstLayerRestriction && ((sp.isAtSouth() && !tp.isAtSouth()) || (sp.isAtEast() && tp.isAtNorth()) ||
							(sp.isAtWest() && tp.isAtNorth()))) {
				SameLayerCandidate.getAboveNodes(candidate).add(node);
				return true;
			} else {
				// Opposite east and west ports place the node at the side it points to, but only
				// when side placement is allowed.
				if (allowSideMarks && sp.isAtEast() && tp.isAtWest()) {
					SameLayerCandidate.getRightNodes(candidate).add(node);
					candidate.markSide(node);
					return true;
				} else if (allowSideMarks && sp.isAtWest() && tp.isAtEast()) {
					SameLayerCandidate.getLeftNodes(candidate).add(node);
					candidate.markSide(node);
					return true;
				}
			}
		}
		return false;
	} 

	/**
	 * Matches the key against the partner keys with equals, unlike the identity tests in the
	 * filters; null info or no partner keys gives false.
	 */
	private boolean hasCandidateKey(final Node neighbour, final DataProvider dpNodes, CandidateInfo info) {
		if (info == null || CandidateInfo.getPartnerKeys(info) == null) return false;
		Object key = candidateKey(neighbour, dpNodes);
		ItemCursor it = CandidateInfo.getPartnerKeys(info).cursor();
		while (it.ok()) {
			if (it.current().equals(key)) return true; 
			it.next();
		}
		return false;
	}

	/**
	 * True only when the info lists the neighbour's key as a sequence predecessor.
	 */
	private boolean isSequencePredecessor(final Node neighbour, final DataProvider dpNodes, CandidateInfo info) {
		if (info != null && info.isPredecessor(candidateKey(neighbour, dpNodes))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True only when the info lists the neighbour's key as a sequence successor.
	 */
	private boolean isSequenceSuccessor(final Node neighbour, final DataProvider dpNodes, CandidateInfo info) {
		if (info != null && info.isSuccessor(candidateKey(neighbour, dpNodes))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Routes each pending edge through edgeRouter, using the shared edge data.
	 */
	void routeEdges(final LayoutGraph rtGraph) {
		if (pendingEdges != null) {
			final EdgeCursor pit = pendingEdges.edges();
			while (pit.ok()) {
				edgeRouter.routeEdge(rtGraph, edgeInfos, pit.edge());
				pit.next();
			}
		}
	}

	/**
	 * Creates the pending edges on first use; SameLayerCandidate.markSide adds to them.
	 */
	static EdgeList getPendingEdges(final SameLayerAssigner assigner) {
		if (assigner.pendingEdges == null) {
			assigner.pendingEdges = new EdgeList();
		}
		return assigner.pendingEdges;
	}

	/**
	 * Copies the prototype's link only when the source end has none and is a MutableEdgeEnd;
	 * otherwise nothing changes.
	 */
	private static void copyLink(EdgeEnd sourceEnd, EdgeEnd prototype) {
		if (prototype.getLink() != null && sourceEnd.getLink() == null) {
			if (sourceEnd instanceof MutableEdgeEnd) {
				((MutableEdgeEnd) sourceEnd).setLink(prototype.getLink());
			}
		}
	}

	// the node's entry in the given provider, or the node itself
	private static Object candidateKey(final Node node, final DataProvider dpNodes) {
		// Keys may therefore be provider values or plain nodes, and identity comparisons elsewhere
		// match only when the provider returns the same object each time.
		return dpNodes == null || dpNodes.get(node) == null? node : dpNodes.get(node);
	}
}
