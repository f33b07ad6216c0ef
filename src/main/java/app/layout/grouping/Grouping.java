/*
 * The group structure of a graph, read from its providers: whether a node is a group node and
 * which node is its parent.
 */
package app.layout.grouping;

import app.graph.DataProvider;
import app.graph.Graph;
import app.graph.Node;

public class Grouping {
	public static final Object GROUP_DPKEY = "app.layout.grouping.Grouping.GROUP_DPKEY";
	public static final Object PARENT_DPKEY = "app.layout.grouping.Grouping.PARENT_DPKEY";

	private DataProvider groups;
	private DataProvider parents;

	public Grouping( Graph graph ) {
		groups = graph.getDataProvider( GROUP_DPKEY );
		parents = graph.getDataProvider( PARENT_DPKEY );
	}

	public boolean isGroupNode( Node node ) {
		return groups != null && groups.getBool( node );
	}

	/** @return the parent node, null for a top-level node */
	public Node getParent( Node node ) {
		return parents == null ? null : (Node) parents.get( node );
	}

	public void dispose() {
		groups = null;
		parents = null;
	}
}
