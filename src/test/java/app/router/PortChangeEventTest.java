/*
 * Checks that PortChangeEvent carries its source edge view, its port and the port's location and
 * selection flag. The port may be an edge's port or a free DefaultPort.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.graph.Edge;

public class PortChangeEventTest {
	@Test
	public void carriesEdgeViewOwnerAndPortWithValues() {
		final ViewGraph graph = new ViewGraph();
		final Edge edge = graph.createEdge( graph.createNode(), graph.createNode() );
		final EdgeView owner = graph.getEdgeView( edge );
		// The port is placed at (3,4), so the event built from its coordinates should report y =
		// 4.
		final EdgePort port = owner.addPort( 3, 4 );
		final PortChangeEvent evt = new PortChangeEvent( owner, port, 0, port.getX(), port.getY(), true );
		assertSame( owner, evt.getSource() );
		// The port read back from the event is still tied to the edge its owner view belongs to.
		assertSame( edge, ((EdgePort) evt.getPort()).getEdge() );
		assertEquals( 4, evt.getLocationY(), 0 );
		assertTrue( evt.isSelected() );
		// A DefaultPort at (7,8) shows the event also takes a port that belongs to no edge.
		final DefaultPort other = new DefaultPort();
		other.setLocation( 7, 8 );
		assertEquals( 7, new PortChangeEvent( owner, other, 1, other.getX(), other.getY(), false ).getLocationX(), 0 );
	}
}
