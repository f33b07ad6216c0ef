/*
 * Creates the copies of graphs, nodes and edges for a graph copier.
 */
package app.util;

import java.util.Map;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;

public interface CopyFactory {
	/** @return a new node in g that copies the given node */
	Node getNode( Graph g, Node node );

	/** @return a new edge in g from source to target that copies the given edge */
	Edge getEdge( Graph g, Node source, Node target, Edge edge );

	Graph createGraph();

	/** Copies every element of src into dst. */
	void copyGraph( Graph src, Graph dst );

	/** Copies every element of from into to, filling the maps from source element to copy. */
	void copyGraphElements( Graph from, Graph to, Map nodeMap, Map edgeMap );
}
