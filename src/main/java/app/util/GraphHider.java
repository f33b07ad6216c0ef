/*
 * Hides nodes of a graph together with their edges and brings them back.
 */
package app.util;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;

public class GraphHider {
	private final Graph graph;

	public GraphHider( Graph graph ) {
		this.graph = graph;
	}

	/** Hides the node with its edges. */
	public void hide( Node node ) {
		graph.removeNode( node );
	}

	public void hideAll( NodeList nodes ) {
		for( NodeCursor nc = nodes.nodes(); nc.ok(); nc.next() ) {
			hide( nc.node() );
		}
	}

	/**
	 * Brings the node back and, with withEdges, also its hidden edges whose other end is in the
	 * graph.
	 */
	public void unhide( Node node, boolean withEdges ) {
		graph.reinsertNode( node );
		if( withEdges ) {
			for( EdgeCursor ec = node.edges(); ec.ok(); ec.next() ) {
				final Edge edge = ec.edge();
				if( graph.contains( edge.opposite( node ) ) ) {
					graph.reinsertEdge( edge );
				}
			}
		}
	}
}
