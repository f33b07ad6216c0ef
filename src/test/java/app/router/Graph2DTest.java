/*
 * Checks that Graph2D.setRealizer stores the realizer and sends one event per listener
 * registration, with the graph as source and the node as subject.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.graph.Node;

public class Graph2DTest {
	@Test
	public void setRealizerInformsEachListener() {
		final Graph2D graph = new Graph2D();
		final Node node = graph.createNode();
		final List events = new ArrayList();
		final Graph2DListener listener = new Graph2DListener() {
			public void onGraph2DEvent( Graph2DEvent evt ) {
				events.add( evt );
			}
		};
		graph.addGraph2DListener( listener );
		// The same listener is registered twice; the two events from one setRealizer show that
		// both registrations are kept and each is informed.
		graph.addGraph2DListener( listener );
		final NodeRealizer realizer = new NodeRealizer();
		graph.setRealizer( node, realizer );

		assertSame( realizer, graph.getRealizer( node ) );
		assertEquals( 2, events.size() );
		assertSame( graph, ((Graph2DEvent) events.get( 0 )).getSource() );
		assertSame( node, ((Graph2DEvent) events.get( 0 )).getSubject() );
		// Removing drops one registration only, so the next setRealizer adds a single event,
		// bringing the total to 3.
		graph.removeGraph2DListener( listener );
		graph.setRealizer( node, realizer );
		assertEquals( 3, events.size() );
	}
}
