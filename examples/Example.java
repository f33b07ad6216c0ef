/*
 * A short tour of the library's public calls: build a graph, filter its selection, copy it,
 * register a realizer configuration, and load and apply a routing profile.
 * Run from the project root: mvn -B -q compile && java -cp target/classes examples/Example.java
 */
import java.util.Map;

import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeCursor;
import app.router.ConfigurableNodeRealizer;
import app.router.ContainsTest;
import app.router.Graph2D;
import app.router.GraphCopySupport;
import app.router.GraphFactory;
import app.router.NodeRealizerConfigs;
import app.router.PortSelectionFilter;
import app.router.RouteContext;
import app.router.RouteStyle;
import app.router.RoutingProfiles;

/**
 * Builds the path graph a-b-c and runs four steps on it, each printing one line. It selects a and
 * a-b and asks a PortSelectionFilter about each element, copies the graph into a fresh Graph2D,
 * gives c a realizer that uses a new configuration named "round", and loads and applies the
 * routing profile "orthogonal".
 */
public class Example {
	public static void main( String[] args ) {
		final GraphFactory factory = new GraphFactory();
		// The cast lets the code call getRealizer and setRealizer, which Graph2D declares; it
		// throws a ClassCastException if the factory makes another kind of Graph.
		final Graph2D graph = (Graph2D) factory.createGraph( null );
		final Node a = factory.createNode( graph, null );
		final Node b = factory.createNode( graph, null );
		final Node c = factory.createNode( graph, null );
		final Edge ab = factory.createEdge( graph, a, b, null );
		final Edge bc = factory.createEdge( graph, b, c, null );
		System.out.println( "built a graph with " + count( graph.nodes() ) + " nodes" );

		graph.getRealizer( a ).setSelected( true );
		graph.getEdgeView( ab ).setSelected( true );
		final PortSelectionFilter filter = new PortSelectionFilter( graph );
		System.out.println( "selection filter: a " + filter.accepts( a ) + ", b " + filter.accepts( b )
				+ ", edge a-b " + filter.accepts( ab ) + ", edge b-c " + filter.accepts( bc ) );

		final Graph2D copy = new Graph2D();
		// nodeMap maps each node of graph to its copy, so nodeMap.get( a ) finds a's counterpart
		// in copy.
		final Map nodeMap = new GraphCopySupport().copy( graph, copy );
		System.out.println( "copied " + nodeMap.size() + " nodes; the copy of a is selected: "
				+ copy.getRealizer( (Node) nodeMap.get( a ) ).isSelected() );

		final NodeRealizerConfigs configs = ConfigurableNodeRealizer.getConfigs();
		final Map parts = configs.createMap();
		parts.put( ContainsTest.class, new ContainsTest() {
			public boolean contains( ConfigurableNodeRealizer realizer, double x, double y ) {
				// The test ignores the realizer's bounds and accepts points within distance 10 of
				// the origin: (6, 8) gives 36 + 64 = 100, inside, while (8, 8) gives 128, outside.
				return x * x + y * y <= 100;
			}
		} );
		configs.addConfiguration( "round", parts );
		final ConfigurableNodeRealizer round = new ConfigurableNodeRealizer();
		configs.setRealizerByName( round, "round" );
		graph.setRealizer( c, round );
		System.out.println( "configurations " + configs.getConfigurationNames() + "; the round realizer contains (6, 8): "
				+ round.contains( 6, 8 ) + ", (8, 8): " + round.contains( 8, 8 ) );

		final RoutingProfiles profiles = RouteContext.getProfiles();
		final Map factoryMap = profiles.getFactoryMap();
		factoryMap.put( RouteStyle.class, new RouteStyle() {
		} );
		// The map is filled before loadProfile reads it, and the profile is then applied and
		// queried under the same name.
		profiles.loadProfile( "orthogonal", factoryMap );
		profiles.applyProfile( new RouteContext(), "orthogonal" );
		System.out.println( "routing profiles " + profiles.getProfileNames() + "; orthogonal has a route style: "
				+ (profiles.getProfileSetting( "orthogonal", RouteStyle.class ) != null) );
	}

	private static int count( NodeCursor nodes ) {
		int n = 0;
		// Walks the cursor to its end, so it is used up afterwards; for this three-node graph the
		// result is 3.
		for( ; nodes.ok(); nodes.next() ) {
			n++;
		}
		return n;
	}
}
