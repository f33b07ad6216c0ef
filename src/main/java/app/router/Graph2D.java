/*
 * The view graph that callers build: its node realizers can be replaced, and each replacement is
 * reported to the registered Graph2DListeners.
 */
package app.router;

import java.util.ArrayList;
import java.util.List;

import app.graph.Node;
import app.router.hierarchy.HierarchyManager;

public class Graph2D extends ViewGraph {
	private final List listeners = new ArrayList();
	private HierarchyManager hierarchy;

	public NodeRealizer getRealizer( Node node ) {
		return getNodeView( node );
	}

	public void setRealizer( Node node, NodeRealizer realizer ) {
		nodeViews.put( node, realizer );
		final Graph2DEvent event = new Graph2DEvent( this, node );
		for( int i = 0; i < listeners.size(); i++ ) {
			((Graph2DListener) listeners.get( i )).onGraph2DEvent( event );
		}
	}

	/** @return the hierarchy of this graph, created on first use */
	public HierarchyManager getHierarchyManager() {
		if( hierarchy == null ) {
			hierarchy = new HierarchyManager( this );
		}
		return hierarchy;
	}

	public void addGraph2DListener( Graph2DListener listener ) {
		listeners.add( listener );
	}

	public void removeGraph2DListener( Graph2DListener listener ) {
		listeners.remove( listener );
	}
}
