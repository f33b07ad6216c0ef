package app.router;

import app.graph.Node;
import app.util.Filter;

/**
 * Realizes a filter for nodes that are present in a certain Graph.
 */
class NodeInGraphFilter implements Filter {
	private final Graph2D g;
	
	NodeInGraphFilter( final Graph2D _g ) {
		g = _g;
	}

	/** @return whether or not _n is contained in g */
	public boolean accepts( Object _n ) {
		// Accepts exactly the nodes that g contains; a non-Node argument fails the cast.
		return g.contains( (Node)_n );
	}
}
