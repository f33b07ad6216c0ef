/*
 * Tests how GraphCopySupport and ClipboardCopySupport copy a Graph2D with a hierarchy into another
 * graph. The helper copyFolder builds a closed folder holding two children, one with an edge
 * leaving the folder and one with an inner edge, runs the given support and checks edge ends and
 * parents in the copy. Each test then checks the folder copy's realizer or state. Other tests
 * cover a hidden parent and a configured realizer. JUnit builds a new instance per test, so every
 * test starts from fresh graphs.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.router.hierarchy.GroupNodeRealizer;
import app.router.hierarchy.HierarchyManager;
import app.util.GraphHider;

public class GraphCopySupportTest {
	/**
	 * Four nodes in a fixed creation order; the helper and tests give them their roles.
	 */
	private final Graph2D source = new Graph2D();
	private final Node folder = source.createNode();
	private final Node child = source.createNode();
	private final Node outside = source.createNode();
	private final Node second = source.createNode();
	private final Graph2D target = new Graph2D();

	/**
	 * Closes the folder over the child's edge to outside and the children's inner edge, copies,
	 * and checks parents and edges.
	 */
	private Node copyFolder( NodeRealizer folderRealizer, CopySupport support ) {
		source.setRealizer( folder, folderRealizer );
		final Edge edge = source.createEdge( child, outside );
		source.createEdge( child, second );
		final HierarchyManager hierarchy = source.getHierarchyManager();
		hierarchy.setParentNode( child, folder );
		hierarchy.setParentNode( second, folder );
		// Closing the folder moves the end of the edge that leaves it onto the folder, as the next
		// assertion confirms.
		hierarchy.convertToFolderNode( folder );
		assertSame( folder, edge.source() );

		// The returned map goes from each source node to its copy in target.
		final Map copies = support.copy( source, target );
		final EdgeCursor edges = target.edges();
		// The first target edge is the copy of child to outside; its source is the child's copy
		// again, not the folder's, so the copy puts the edge back on its real end.
		final Edge copy = edges.edge();
		assertSame( copies.get( child ), copy.source() );
		assertSame( copies.get( outside ), copy.target() );
		// The child's copy keeps the folder's copy as its parent.
		assertSame( copies.get( folder ), target.getHierarchyManager().getParentNode( copy.source() ) );
		edges.next();
		// The second target edge is the copy of the inner edge between the two children.
		final Edge inner = edges.edge();
		assertSame( copies.get( child ), inner.source() );
		assertSame( copies.get( second ), inner.target() );
		assertSame( copies.get( folder ), target.getHierarchyManager().getParentNode( inner.target() ) );
		return (Node) copies.get( folder );
	}

	@Test
	public void graphCopyGivesTheFolderCopyACopyOfItsRealizer() {
		final NodeRealizer realizer = new GroupNodeRealizer();
		realizer.setSize( 30, 20 );
		// GraphCopySupport keeps the folder closed and gives its copy a new realizer with the same
		// 30 by 20 bounds.
		final Node folderCopy = copyFolder( realizer, new GraphCopySupport() );
		final NodeRealizer copy = target.getRealizer( folderCopy );
		assertTrue( target.getHierarchyManager().isFolderNode( folderCopy ) );
		assertNotSame( realizer, copy );
		assertEquals( realizer.getBounds(), copy.getBounds() );
	}

	@Test
	public void clipboardCopyOpensTheFolderCopy() {
		// ClipboardCopySupport turns the folder copy into an open group node.
		final Node folderCopy = copyFolder( new GroupNodeRealizer(), new ClipboardCopySupport() );
		assertTrue( target.getHierarchyManager().isGroupNode( folderCopy ) );
	}

	@Test
	public void clipboardCopySwitchesAProxyToItsFirstRealizer() {
		// The proxy holds two group realizers: the first is closed, the second is shown, and the
		// proxy is selected.
		final ProxyNodeRealizer proxy = new ProxyNodeRealizer();
		final GroupNodeRealizer first = new GroupNodeRealizer();
		first.setGroupClosed( true );
		proxy.addRealizer( first );
		proxy.addRealizer( new GroupNodeRealizer() );
		proxy.setRealizerDelegate( proxy.getRealizer( 1 ) );
		proxy.setSelected( true );

		// The copy must show a new realizer in slot 0, open and selected, while the source's first
		// realizer stays closed.
		final Node folderCopy = copyFolder( proxy, new ClipboardCopySupport() );
		final ProxyNodeRealizer copy = (ProxyNodeRealizer) target.getRealizer( folderCopy );
		final GroupNodeRealizer shown = (GroupNodeRealizer) copy.getRealizerDelegate();
		assertSame( copy.getRealizer( 0 ), shown );
		assertNotSame( first, shown );
		assertFalse( shown.isGroupClosed() );
		assertTrue( shown.isSelected() );
		assertTrue( first.isGroupClosed() );
	}

	@Test
	public void childOfAParentNotCopiedStaysAtTheTopLevel() {
		source.getHierarchyManager().setParentNode( child, folder );
		// Hiding removes the folder from the source graph, so only three nodes are copied.
		new GraphHider( source ).hide( folder );
		final Map copies = new GraphCopySupport().copy( source, target );
		assertEquals( 3, copies.size() );
		// The child's parent was not copied, so its copy gets no parent at all.
		assertNull( target.getHierarchyManager().getParentNode( (Node) copies.get( child ) ) );
	}

	@Test
	public void configuredRealizerIsCopiedWithItsParts() {
		final ConfigurableNodeRealizer realizer = new ConfigurableNodeRealizer();
		final NodeRealizerConfigs configs = ConfigurableNodeRealizer.getConfigs();
		configs.addConfiguration( "copied", new RecordingParts().fill( configs.createMap() ) );
		configs.setRealizerByName( realizer, "copied" );
		// The configuration is removed before copying, so the check shows the parts travel with
		// the realizer itself rather than being looked up again by name.
		configs.removeConfiguration( "copied" );
		source.setRealizer( child, realizer );
		final Map copies = new GraphCopySupport().copy( source, target );
		// The copied realizer still answers true for the point (1, 2), as the configured parts
		// make the original do.
		assertTrue( target.getRealizer( (Node) copies.get( child ) ).contains( 1, 2 ) );
	}
}
