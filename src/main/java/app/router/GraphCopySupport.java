/*
 * Copies a Graph2D with its group hierarchy; each converted parent copy gets a copy of the source
 * parent's realizer.
 */
package app.router;

import app.graph.Node;
import app.util.GraphCopier;

public class GraphCopySupport extends CopySupport {
	public GraphCopySupport() {
		copier = new GraphCopier( new Graph2DCopyFactory() );
		copier.setCopyFactory( new MappingLayoutDelegate( this ) );
	}

	int getType() {
		return 0;
	}

	/** @return a copy of the source node's realizer */
	NodeRealizer createRealizer( Node source, Node target ) {
		return ((Graph2D) source.getGraph()).getRealizer( source ).createCopy();
	}
}
