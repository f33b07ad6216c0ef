/*
 * Copies one graph into another through a copy factory.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

import app.graph.Graph;

public class GraphCopier {
	private CopyFactory copyFactory;

	public GraphCopier( CopyFactory copyFactory ) {
		this.copyFactory = copyFactory;
	}

	public CopyFactory getCopyFactory() {
		return copyFactory;
	}

	public void setCopyFactory( CopyFactory copyFactory ) {
		this.copyFactory = copyFactory;
	}

	/**
	 * Copies the elements of from into to with the factory.
	 * @return the map from each source node to its copy
	 */
	public Map copy( Graph from, Graph to ) {
		final Map nodeMap = new HashMap();
		copyFactory.copyGraphElements( from, to, nodeMap, new HashMap() );
		return nodeMap;
	}
}
