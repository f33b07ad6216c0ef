package app.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Rectangle2D;

import org.junit.Test;

import app.graph.Edge;
import app.graph.Node;

public class PortSelectionFilterTest {
	private final Graph2D graph = new Graph2D();
	private final Node node = graph.createNode();
	private final Edge edge = graph.createEdge( node, graph.createNode() );
	private final PortSelectionFilter inside = new PortSelectionFilter( graph );
	private final PortSelectionFilter outside = new PortSelectionFilter( graph, PortSelectionFilter.FLAG_OUTSIDE,
			PortSelectionFilter.FLAG_OUTSIDE, PortSelectionFilter.FLAG_OUTSIDE, PortSelectionFilter.FLAG_OUTSIDE );

	private void assertInside( Object candidate ) {
		assertTrue( inside.accepts( candidate ) );
		assertFalse( outside.accepts( candidate ) );
	}

	private void assertOutside( Object candidate ) {
		assertFalse( inside.accepts( candidate ) );
		assertTrue( outside.accepts( candidate ) );
	}

	@Test
	public void edgesEdgePortsAndPortPaintersFollowTheEdgeSelection() {
		final EdgePort port = graph.getEdgeView( edge ).addPort( 0, 0 );
		final PortPainter painter = new PortPainter( graph.getEdgeView( edge ) );
		assertOutside( edge );
		assertOutside( port );
		assertOutside( painter );
		graph.getEdgeView( edge ).setSelected( true );
		assertInside( edge );
		assertInside( port );
		assertInside( painter );
	}

	@Test
	public void nodesAndNodePortsFollowTheNodeSelection() {
		final NodePort port = new NodePort( graph.getRealizer( node ), new Rectangle2D.Double() );
		assertOutside( node );
		assertOutside( port );
		graph.getRealizer( node ).setSelected( true );
		assertInside( node );
		assertInside( port );
	}

	@Test
	public void labelsNeedVisibilityAndAnActiveOwner() {
		final ViewLabel label = graph.getRealizer( node ).getItem( 0 );
		assertInside( label );
		assertInside( new ViewLabel( null ) );
		graph.getRealizer( node ).setActive( false );
		assertOutside( label );
		graph.getRealizer( node ).setActive( true );
		label.setVisible( false );
		assertOutside( label );
	}

	@Test
	public void portHandlesFollowTheirOwnSelectionAndPortFlags() {
		final PortHandle handle = new PortHandle();
		assertOutside( handle );
		handle.setSelected( true );
		assertInside( handle );
	}

	@Test
	public void anythingElseIsRejected() {
		final PortSelectionFilter all = new PortSelectionFilter( graph, -1, -1, -1, -1 );
		assertFalse( all.accepts( null ) );
		assertFalse( all.accepts( "edge" ) );
		assertFalse( all.accepts( new DefaultPort() ) );
	}
}
