/*
 * A graph whose nodes each get a NodeRealizer and whose edges each get an EdgeView.
 */
package app.router;

import java.util.HashMap;
import java.util.Map;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;

public class ViewGraph extends Graph {
	final Map nodeViews = new HashMap();
	private final Map edgeViews = new HashMap();

	public Node createNode() {
		final Node node = super.createNode();
		nodeViews.put( node, new NodeRealizer() );
		return node;
	}

	public Edge createEdge( Node source, Node target ) {
		final Edge edge = super.createEdge( source, target );
		edgeViews.put( edge, new EdgeView( edge ) );
		return edge;
	}

	public NodeRealizer getNodeView( Node node ) {
		return (NodeRealizer) nodeViews.get( node );
	}

	public EdgeView getEdgeView( Edge edge ) {
		return (EdgeView) edgeViews.get( edge );
	}

	/** @return a cursor over every port of every edge */
	public EdgePortCursor ports() {
		return new PortIterator( this );
	}
}
