/*
 * Checks PortSelectionFilter, which judges edges, nodes, ports, port painters, port handles and
 * labels, each by its own flag and by its state. Edges, edge ports and port painters follow the
 * edge view's selection. Nodes and node ports follow the node realizer's selection. Port handles
 * follow their own selection, and labels need to be visible with an owner that is active. Other
 * objects, and null, are rejected.
 */
package app.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Rectangle2D;

import org.junit.Test;

import app.graph.Edge;
import app.graph.Node;

public class PortSelectionFilterTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh graph, node and edge.
	 */
	private final Graph2D graph = new Graph2D();
	private final Node node = graph.createNode();
	private final Edge edge = graph.createEdge( node, graph.createNode() );
	/**
	 * Set by judge at the start of each test, before the assertions use it.
	 */
	private PortSelectionFilter filter;

	/**
	 * Sets a filter whose flags of the one kind (0 node, 1 port, 2 edge, 3 label) accept what is
	 * inside and whose other flags accept what is outside, so a kind judged by the wrong flags fails.
	 */
	private void judge( int kind ) {
		final int[] flags = { PortSelectionFilter.FLAG_OUTSIDE, PortSelectionFilter.FLAG_OUTSIDE,
				PortSelectionFilter.FLAG_OUTSIDE, PortSelectionFilter.FLAG_OUTSIDE };
		// Only the chosen kind gets FLAG_INSIDE, so a candidate judged by any other kind's flag
		// gives the opposite answer.
		flags[kind] = PortSelectionFilter.FLAG_INSIDE;
		filter = new PortSelectionFilter( graph, flags[0], flags[1], flags[2], flags[3] );
	}

	private void assertInside( Object candidate ) {
		assertTrue( filter.accepts( candidate ) );
	}

	private void assertOutside( Object candidate ) {
		assertFalse( filter.accepts( candidate ) );
	}

	@Test
	public void edgesEdgePortsAndPortPaintersFollowTheEdgeSelection() {
		judge( 2 );
		final EdgePort port = graph.getEdgeView( edge ).addPort( 0, 0 );
		final PortPainter painter = new PortPainter( graph.getEdgeView( edge ) );
		// The edge view is not yet selected, so the inside flag rejects the edge, its port and its
		// painter alike.
		assertOutside( edge );
		assertOutside( port );
		assertOutside( painter );
		// Selecting the edge view alone flips all three, which shows the port and painter take
		// their state from it.
		graph.getEdgeView( edge ).setSelected( true );
		assertInside( edge );
		assertInside( port );
		assertInside( painter );
	}

	@Test
	public void nodesAndNodePortsFollowTheNodeSelection() {
		judge( 0 );
		// An empty rectangle is enough here, since only the owning node realizer's selection
		// matters.
		final NodePort port = new NodePort( graph.getRealizer( node ), new Rectangle2D.Double() );
		assertOutside( node );
		assertOutside( port );
		graph.getRealizer( node ).setSelected( true );
		assertInside( node );
		assertInside( port );
	}

	@Test
	public void labelsNeedVisibilityAndAnActiveOwner() {
		judge( 3 );
		final ViewLabel label = graph.getRealizer( node ).getItem( 0 );
		assertInside( label );
		// A label with a null owner is accepted, so a missing owner does not count as inactive.
		assertInside( new ViewLabel( null ) );
		graph.getRealizer( node ).setActive( false );
		assertOutside( label );
		graph.getRealizer( node ).setActive( true );
		// The owner is active again, so the rejection here comes from the label being hidden.
		label.setVisible( false );
		assertOutside( label );
	}

	@Test
	public void portHandlesFollowTheirOwnSelectionAndPortFlags() {
		judge( 1 );
		final PortHandle handle = new PortHandle();
		assertOutside( handle );
		handle.setSelected( true );
		assertInside( handle );
	}

	@Test
	public void anythingElseIsRejected() {
		// Even with -1 for every flag, none of these three candidates is accepted.
		final PortSelectionFilter all = new PortSelectionFilter( graph, -1, -1, -1, -1 );
		assertFalse( all.accepts( null ) );
		assertFalse( all.accepts( "edge" ) );
		assertFalse( all.accepts( new DefaultPort() ) );
	}
}
