/*
 * Builds route graphs and tells which nodes and edges belong to one.
 */
package app.router;

import app.graph.Edge;
import app.graph.Node;
import app.util.Filter;

class RouteGraphBuilder {
	/** @return whether the graph contains the object: a node of it, or an edge between two */
	static boolean accept( RouteGraphBuilder builder, Object object, RouteGraph graph ) {
		if( object instanceof Node ) {
			return graph.contains( (Node) object );
		}
		if( object instanceof Edge ) {
			final Edge edge = (Edge) object;
			return graph.contains( edge.source() ) && graph.contains( edge.target() );
		}
		return false;
	}

	/** @return a filter accepting what the graph contains */
	Filter filterFor( RouteGraph graph ) {
		return new GraphFilter( this, graph );
	}
}
