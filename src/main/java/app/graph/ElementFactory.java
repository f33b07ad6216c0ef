/*
 * Creates graphs and the nodes and edges in them.
 */
package app.graph;

public interface ElementFactory {
	Graph createGraph( Object hint );

	Node createNode( Graph graph, Object hint );

	Edge createEdge( Graph graph, Node source, Node target, Object hint );
}
