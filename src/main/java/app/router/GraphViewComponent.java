/*
 * A component that shows one view graph. Setting a graph fires "Graph2D"; its GraphChangeListener
 * then detaches the old graph, attaches the new one and refreshes.
 */
package app.router;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

import app.graph.EdgeCursor;
import app.graph.NodeCursor;

class GraphViewComponent extends JComponent {
	private ViewGraph graph;

	GraphViewComponent() {
		addPropertyChangeListener( new GraphChangeListener( this ) );
	}

	void setGraph2D( ViewGraph graph ) {
		firePropertyChange( "Graph2D", this.graph, graph );
	}

	ViewGraph getGraph2D() {
		return graph;
	}

	/** Makes the graph the shown one. */
	void attach( ViewGraph graph ) {
		this.graph = graph;
	}

	/** Drops the graph if it is the shown one. */
	void detach( ViewGraph graph ) {
		if( this.graph == graph ) {
			this.graph = null;
		}
	}

	void refresh() {
		repaint();
	}

	/** Paints the edge views, then the node realizers, of the shown graph. */
	protected void paintComponent( Graphics g ) {
		if( graph == null ) {
			return;
		}
		final Graphics2D g2 = (Graphics2D) g;
		for( final EdgeCursor ec = graph.edges(); ec.ok(); ec.next() ) {
			graph.getEdgeView( ec.edge() ).paint( g2 );
		}
		for( final NodeCursor nc = graph.nodes(); nc.ok(); nc.next() ) {
			graph.getNodeView( nc.node() ).paint( g2 );
		}
	}
}
