/*
 * A graph that is also its own Layout: it keeps a box per node.
 */
package app.layout;

import java.util.HashMap;
import java.util.Map;

import app.graph.Graph;
import app.graph.Node;

public class LayoutGraph extends Graph implements Layout {
	private final Map boxes = new HashMap();

	public Box boxOf( Node node ) {
		return (Box) boxes.get( node );
	}

	public void setBox( Node node, Box box ) {
		boxes.put( node, box );
	}
}
