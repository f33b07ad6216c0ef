/*
 * The base of the copy supports: copies one Graph2D into another through its graph copier, whose
 * factory each subclass wraps in a MappingLayoutDelegate so that the group hierarchy comes along.
 */
package app.router;

import java.util.Map;

import app.util.GraphCopier;

public abstract class CopySupport {
	GraphCopier copier;

	/** @return 0 for a GraphCopySupport, 1 for a ClipboardCopySupport */
	abstract int getType();

	/**
	 * Copies the nodes and edges of from into to.
	 * @return the map from each source node to its copy
	 */
	public Map copy( Graph2D from, Graph2D to ) {
		return copier.copy( from, to );
	}
}
