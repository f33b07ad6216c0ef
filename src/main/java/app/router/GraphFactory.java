/*
 * Creates Graph2D instances as graphs and leaves node and edge creation to the graph passed in;
 * all hint arguments are ignored.
 */
package app.router;

import app.graph.Edge;
import app.graph.ElementFactory;
import app.graph.Graph;
import app.graph.Node;

/**
 * Factory class for the creation of new graphs, nodes and edges.
 */
public class GraphFactory implements ElementFactory {

	public Graph createGraph( final Object _hint ) {
		return new Graph2D();
	}

	public Node createNode( final Graph g, final Object _hint ) {
		return g.createNode();
	}

	public Edge createEdge( final Graph g, final Node _source, final Node _target, final Object _hint ) {
		return g.createEdge( _source, _target );
	}
}
