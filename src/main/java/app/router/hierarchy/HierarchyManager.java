/*
 * The group hierarchy of a Graph2D: the parent of each node, whether a node is an open group or a
 * closed folder (read from its realizer), and the inter-edges, which are edges that a folder took
 * over from its descendants, with the real end each had.
 */
package app.router.hierarchy;

import java.util.HashMap;
import java.util.Map;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.router.Graph2D;
import app.router.NodeRealizer;
import app.router.ProxyNodeRealizer;

public class HierarchyManager {
	private final Graph2D graph;
	private final Map parents = new HashMap();
	private final Map realSources = new HashMap();
	private final Map realTargets = new HashMap();

	public HierarchyManager( Graph2D graph ) {
		this.graph = graph;
	}

	/** @return the parent of the node, or null for a node at the top level */
	public Node getParentNode( Node node ) {
		return (Node) parents.get( node );
	}

	public void setParentNode( Node node, Node parent ) {
		parents.put( node, parent );
	}

	/** @return whether the node's group realizer is open */
	public boolean isGroupNode( Node node ) {
		final GroupNodeRealizer group = getGroupRealizer( node );
		return group != null && !group.isGroupClosed();
	}

	/** @return whether the node's group realizer is closed */
	public boolean isFolderNode( Node node ) {
		final GroupNodeRealizer group = getGroupRealizer( node );
		return group != null && group.isGroupClosed();
	}

	/**
	 * Closes the node and moves onto it the end of each edge that lies at one of its descendants
	 * while the other end is outside it, remembering the real end. A folder is left as it is.
	 */
	public void convertToFolderNode( Node folder ) {
		if( isFolderNode( folder ) ) {
			return;
		}
		setGroupClosed( folder, true );
		for( EdgeCursor ec = graph.edges(); ec.ok(); ec.next() ) {
			final Edge edge = ec.edge();
			final boolean sourceInside = isInside( edge.source(), folder );
			if( sourceInside == isInside( edge.target(), folder ) ) {
				continue;
			}
			if( sourceInside && edge.source() != folder ) {
				realSources.put( edge, getRealSource( edge ) );
				graph.changeEdge( edge, folder, edge.target() );
			} else if( !sourceInside && edge.target() != folder ) {
				realTargets.put( edge, getRealTarget( edge ) );
				graph.changeEdge( edge, edge.source(), folder );
			}
		}
	}

	/** Opens the node and moves the edge ends it took over back to their real ends. */
	public void convertToGroupNode( Node group ) {
		setGroupClosed( group, false );
		for( EdgeCursor ec = group.edges(); ec.ok(); ec.next() ) {
			final Edge edge = ec.edge();
			if( edge.source() == group && realSources.containsKey( edge ) ) {
				graph.changeEdge( edge, (Node) realSources.remove( edge ), edge.target() );
			}
			if( edge.target() == group && realTargets.containsKey( edge ) ) {
				graph.changeEdge( edge, edge.source(), (Node) realTargets.remove( edge ) );
			}
		}
	}

	/** @return whether a folder took over an end of the edge */
	public boolean isInterEdge( Edge edge ) {
		return realSources.containsKey( edge ) || realTargets.containsKey( edge );
	}

	/** @return the remembered real source of the edge, else its source */
	public Node getRealSource( Edge edge ) {
		final Node real = (Node) realSources.get( edge );
		return real != null ? real : edge.source();
	}

	/** @return the remembered real target of the edge, else its target */
	public Node getRealTarget( Edge edge ) {
		final Node real = (Node) realTargets.get( edge );
		return real != null ? real : edge.target();
	}

	/** @return whether the node is the group or one of its descendants */
	private boolean isInside( Node node, Node group ) {
		for( Node n = node; n != null; n = getParentNode( n ) ) {
			if( n == group ) {
				return true;
			}
		}
		return false;
	}

	/** Closes or opens the node's group realizer, first giving the node one if it has none. */
	private void setGroupClosed( Node node, boolean closed ) {
		GroupNodeRealizer group = getGroupRealizer( node );
		if( group == null ) {
			group = new GroupNodeRealizer( graph.getRealizer( node ) );
			graph.setRealizer( node, group );
		}
		group.setGroupClosed( closed );
	}

	/** @return the node's realizer, or the delegate of its proxy realizer, if it is a group one */
	private GroupNodeRealizer getGroupRealizer( Node node ) {
		NodeRealizer realizer = graph.getRealizer( node );
		if( realizer instanceof ProxyNodeRealizer ) {
			realizer = ((ProxyNodeRealizer) realizer).getRealizerDelegate();
		}
		return realizer instanceof GroupNodeRealizer ? (GroupNodeRealizer) realizer : null;
	}
}
