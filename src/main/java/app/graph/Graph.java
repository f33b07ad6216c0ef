/*
 * A directed graph: its nodes and edges in creation order and a map of data providers by key.
 * Nodes and edges can be taken out and put back, which is how GraphHider hides them.
 */
package app.graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Graph {
	final List nodeList = new ArrayList();
	final List edgeList = new ArrayList();
	private final Map dataProviders = new HashMap();
	private int nodeCount;

	public Node createNode() {
		final Node node = new Node( this, nodeCount++ );
		nodeList.add( node );
		return node;
	}

	public Edge createEdge( Node source, Node target ) {
		final Edge edge = new Edge( source, target );
		edgeList.add( edge );
		edge.attach();
		return edge;
	}

	/** Moves the edge onto new end nodes. */
	public void changeEdge( Edge edge, Node source, Node target ) {
		edge.detach();
		edge.source = source;
		edge.target = target;
		edge.attach();
	}

	/** @return whether the node is in this graph and not hidden */
	public boolean contains( Node node ) {
		return nodeList.contains( node );
	}

	public NodeCursor nodes() {
		return new ElementCursor( nodeList.toArray() );
	}

	public EdgeCursor edges() {
		return new ElementCursor( edgeList.toArray() );
	}

	public DataProvider getDataProvider( Object key ) {
		return (DataProvider) dataProviders.get( key );
	}

	public void addDataProvider( Object key, DataProvider provider ) {
		dataProviders.put( key, provider );
	}

	/** Takes the node and its edges out of the graph; the node keeps its own edge list. */
	public void removeNode( Node node ) {
		nodeList.remove( node );
		for( int i = 0; i < node.edgeList.size(); i++ ) {
			final Edge edge = (Edge) node.edgeList.get( i );
			edgeList.remove( edge );
			if( edge.opposite( node ) != node ) {
				edge.opposite( node ).edgeList.remove( edge );
			}
		}
	}

	public void reinsertNode( Node node ) {
		if( !contains( node ) ) {
			nodeList.add( node );
		}
	}

	public void reinsertEdge( Edge edge ) {
		if( !edgeList.contains( edge ) ) {
			edgeList.add( edge );
			edge.attach();
		}
	}
}
