/*
 * Copies a Graph2D with its group hierarchy for the clipboard; each converted parent copy keeps
 * its realizer, opened and, for a proxy, switched to the first realizer.
 */
package app.router;

import app.graph.Node;
import app.util.GraphCopier;

public class ClipboardCopySupport extends CopySupport {
	public ClipboardCopySupport() {
		copier = new GraphCopier( new Graph2DCopyFactory() );
		copier.setCopyFactory( new MappingLayoutDelegate( this ) );
	}

	int getType() {
		return 1;
	}

	NodeRealizer createRealizer( Node source, Node target ) {
		return MappingLayoutDelegate.getOpenedRealizer( source, target );
	}
}
