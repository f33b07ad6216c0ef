/*
 * Checks the port cursor of a ViewGraph. It visits each edge's ports in edge order, skips edges
 * with no ports, runs backward after rewind and returns to the start with seekNext once past the
 * front.
 */
package app.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.graph.Node;

public class PortIteratorTest {
	@Test
	public void walksEveryPortForwardAndBackwardSkippingEdgesWithoutPorts() {
		final ViewGraph graph = new ViewGraph();
		final Node a = graph.createNode();
		final Node b = graph.createNode();
		final EdgeView first = graph.getEdgeView( graph.createEdge( a, b ) );
		// This middle edge gets no ports, so the cursor must pass from p2 straight to p3.
		graph.createEdge( b, a );
		final EdgeView third = graph.getEdgeView( graph.createEdge( a, a ) );
		final EdgePort p1 = first.addPort( 0, 0 );
		final EdgePort p2 = first.addPort( 1, 0 );
		final EdgePort p3 = third.addPort( 2, 0 );
		final EdgePort p4 = third.addPort( 3, 0 );

		final EdgePortCursor ports = graph.ports();
		// current() and currentPort() both give the port under the cursor here.
		assertSame( p1, ports.current() );
		ports.next();
		assertSame( p2, ports.currentPort() );
		ports.next();
		assertSame( p3, ports.currentPort() );
		ports.next();
		assertSame( p4, ports.currentPort() );
		ports.next();
		// After the fourth port the cursor is past the end and no longer valid.
		assertFalse( ports.valid() );

		// rewind puts the cursor on the last port, p4, so the walk back starts there.
		ports.rewind();
		assertSame( p4, ports.currentPort() );
		ports.previous();
		assertSame( p3, ports.currentPort() );
		ports.previous();
		assertSame( p2, ports.currentPort() );
		ports.previous();
		assertSame( p1, ports.currentPort() );
		ports.previous();
		assertFalse( ports.valid() );
		// From before the first port, seekNext moves onto p1 again.
		ports.seekNext();
		assertSame( p1, ports.currentPort() );
	}
}
