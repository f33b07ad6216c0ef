/*
 * The copy factory of the copy supports: it copies nodes, with copies of their realizers when both
 * graphs are Graph2D, and edges between the node copies.
 */
package app.router;

import java.util.HashMap;
import java.util.Map;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import app.util.CopyFactory;

final class Graph2DCopyFactory implements CopyFactory {
	// from CopyFactory
	public Node getNode( Graph g, Node node ) {
		final Node copy = g.createNode();
		if( g instanceof Graph2D && node.getGraph() instanceof Graph2D ) {
			((Graph2D) g).setRealizer( copy, ((Graph2D) node.getGraph()).getRealizer( node ).createCopy() );
		}
		return copy;
	}

	// from CopyFactory
	public Edge getEdge( Graph g, Node source, Node target, Edge edge ) {
		return g.createEdge( source, target );
	}

	// from CopyFactory
	public Graph createGraph() {
		return new Graph2D();
	}

	// from CopyFactory
	public void copyGraph( Graph src, Graph dst ) {
		copyGraphElements( src, dst, new HashMap(), new HashMap() );
	}

	// from CopyFactory
	public void copyGraphElements( Graph from, Graph to, Map nodeMap, Map edgeMap ) {
		for( NodeCursor nc = from.nodes(); nc.ok(); nc.next() ) {
			nodeMap.put( nc.node(), getNode( to, nc.node() ) );
		}
		for( EdgeCursor ec = from.edges(); ec.ok(); ec.next() ) {
			final Edge edge = ec.edge();
			final Node source = (Node) nodeMap.get( edge.source() );
			edgeMap.put( edge, getEdge( to, source, (Node) nodeMap.get( edge.target() ), edge ) );
		}
	}
}
