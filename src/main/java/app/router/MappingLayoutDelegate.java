/*
 * Wraps an owner's copy factory. All calls pass through unchanged except copyGraphElements, which
 * rebuilds the group hierarchy in the target graph after the delegate has copied. It reads parent
 * links and inter-edge ends from the source HierarchyManager and maps them through the node map
 * the delegate filled. Both graphs must be Graph2D instances. Realizers for converted parent
 * copies come from the owner, whose type decides which createRealizer is called.
 */
package app.router;

import java.util.Iterator;
import java.util.Map;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import app.router.hierarchy.GroupNodeRealizer;
import app.router.hierarchy.HierarchyManager;
import app.util.CopyFactory;

/**
 * Copy factory that delegates to the copy factory of its owner and
 * afterwards restores the hierarchy of the copied nodes and edges.
 */
final class MappingLayoutDelegate implements CopyFactory {
	private final CopySupport owner;
	private final CopyFactory delegate;

	/**
	 * Creates a new instance that delegates to the copy factory of the
	 * specified owner.
	 */
	MappingLayoutDelegate( ClipboardCopySupport owner ) {
		this( owner, owner.copier.getCopyFactory() );
	}

	/**
	 * Creates a new instance that delegates to the copy factory of the
	 * specified owner.
	 */
	MappingLayoutDelegate( GraphCopySupport owner ) {
		this( owner, owner.copier.getCopyFactory() );
	}

	private MappingLayoutDelegate( CopySupport owner, CopyFactory delegate ) {
		this.owner = owner;
		this.delegate = delegate;
	}

	// from CopyFactory
	public Node getNode( Graph g, Node node ) {
		return delegate.getNode( g, node );
	}

	// from CopyFactory
	public Edge getEdge( Graph g, Node source, Node target, Edge edge ) {
		return delegate.getEdge( g, source, target, edge );
	}

	// from CopyFactory
	public Graph createGraph() {
		return delegate.createGraph();
	}

	// from CopyFactory
	public void copyGraph( Graph src, Graph dst ) {
		delegate.copyGraph( src, dst );
	}

	// from CopyFactory
	public void copyGraphElements( Graph from, Graph to, Map nodeMap, Map edgeMap ) {
		// This must run first, because the loops below read the source-to-copy pairs that the
		// delegate puts into nodeMap and edgeMap.
		delegate.copyGraphElements( from, to, nodeMap, edgeMap );

		final HierarchyManager srcLayout = ((Graph2D) from).getHierarchyManager();
		final HierarchyManager trgLayout = ((Graph2D) to).getHierarchyManager();
		final Graph2D targetGraph = (Graph2D) to;

		// restore the parents of the copied nodes
		for( Iterator it = nodeMap.entrySet().iterator(); it.hasNext(); ) {
			final Map.Entry entry = (Map.Entry) it.next();
			final Node sourceNode = (Node) entry.getKey();
			final Node targetNode = (Node) entry.getValue();
			final Node parent = srcLayout.getParentNode( sourceNode );
			// A node with no parent, or whose parent was not copied, stays at the top level of the
			// target hierarchy.
			if( parent == null ) {
				continue;
			}
			final Node parentCopy = (Node) nodeMap.get( parent );
			if( parentCopy == null ) {
				continue;
			}
			boolean setIt = false;
			// Only a parent copy that the target already marks as folder or group is converted and
			// given a realizer from the owner. The graph's realizer is replaced only when the
			// owner returns a different, non-null one.
			if( trgLayout.isFolderNode( parentCopy ) ) {
				trgLayout.convertToFolderNode( parentCopy );
				setIt = true;
			} else if( trgLayout.isGroupNode( parentCopy ) ) {
				trgLayout.convertToGroupNode( parentCopy );
				setIt = true;
			}
			if( setIt ) {
				final NodeRealizer realizer = createRealizer( parent, parentCopy );
				if( realizer != null && realizer != targetGraph.getRealizer( parentCopy ) ) {
					targetGraph.setRealizer( parentCopy, realizer );
				}
			}
			trgLayout.setParentNode( targetNode, parentCopy );
		}

		// reconnect copied inter-edges to the copies of their real end nodes
		// or of the nearest copied ancestors of these
		for( Iterator it = edgeMap.entrySet().iterator(); it.hasNext(); ) {
			final Map.Entry entry = (Map.Entry) it.next();
			final Edge sourceEdge = (Edge) entry.getKey();
			final Edge targetEdge = (Edge) entry.getValue();
			// Only edges that the source hierarchy reports as inter-edges are reconnected; others
			// keep the ends the delegate gave them.
			if( !srcLayout.isInterEdge( sourceEdge ) ) {
				continue;
			}
			boolean putIt = false;

			Node newSource = targetEdge.source();
			// Walks up from the real end node to the first ancestor that has a copy. For example,
			// if the real source is inside group G and only G was copied, the edge starts at G's
			// copy. If nothing on the path was copied, the end stays as it is.
			for( Node n = srcLayout.getRealSource( sourceEdge ); n != null; n = srcLayout.getParentNode( n ) ) {
				final Node copy = (Node) nodeMap.get( n );
				if( copy != null ) {
					if( newSource != copy ) {
						newSource = copy;
						putIt = true;
					}
					break;
				}
			}

			Node newTarget = targetEdge.target();
			for( Node n = srcLayout.getRealTarget( sourceEdge ); n != null; n = srcLayout.getParentNode( n ) ) {
				final Node copy = (Node) nodeMap.get( n );
				if( copy != null ) {
					if( newTarget != copy ) {
						newTarget = copy;
						putIt = true;
					}
					break;
				}
			}

			// changeEdge runs only when at least one end actually moved.
			if( putIt ) {
				to.changeEdge( targetEdge, newSource, newTarget );
			}
		}
	}

	private NodeRealizer createRealizer( Node source, Node target ) {
		// An owner type of 1 is cast to ClipboardCopySupport and any other type to
		// GraphCopySupport. The type must match the owner's class, or a ClassCastException
		// follows.
		if( 1 == owner.getType() ) {
			return ((ClipboardCopySupport) owner).createRealizer( source, target );
		}
		return ((GraphCopySupport) owner).createRealizer( source, target );
	}

	/**
	 * Internal helper method for the realizer of a copied node. A proxy
	 * realizer is switched to its first realizer, and group realizers are
	 * opened.
	 */
	static NodeRealizer getOpenedRealizer( Node source, Node target ) {
		// Only the target's realizer is used. A proxy is switched to its first realizer, which
		// takes over the proxy's selection state and is opened if it is a group, and the proxy
		// itself is returned. A plain group realizer is opened and returned.
		final NodeRealizer realizer = ((Graph2D) target.getGraph()).getRealizer( target );
		if( realizer instanceof ProxyNodeRealizer ) {
			final ProxyNodeRealizer proxy = (ProxyNodeRealizer) realizer;
			final NodeRealizer first = proxy.getRealizer( 0 );
			first.setSelected( proxy.isSelected() );
			proxy.setRealizerDelegate( first );
			if( first instanceof GroupNodeRealizer ) {
				((GroupNodeRealizer) first).setGroupClosed( false );
			}
			return realizer;
		}
		if( realizer instanceof GroupNodeRealizer ) {
			((GroupNodeRealizer) realizer).setGroupClosed( false );
		}
		return realizer;
	}
}
