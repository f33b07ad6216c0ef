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
import app.graph.Node;
import app.router.hierarchy.GroupNodeRealizer;
import app.router.hierarchy.HierarchyManager;
import app.util.GraphHider;

public class GraphCopySupportTest {
	private final Graph2D source = new Graph2D();
	private final Node folder = source.createNode();
	private final Node child = source.createNode();
	private final Node outside = source.createNode();
	private final Graph2D target = new Graph2D();

	/** Closes the folder over the child's edge to outside, copies, and checks parent and edge. */
	private Node copyFolder( NodeRealizer folderRealizer, CopySupport support ) {
		source.setRealizer( folder, folderRealizer );
		final Edge edge = source.createEdge( child, outside );
		final HierarchyManager hierarchy = source.getHierarchyManager();
		hierarchy.setParentNode( child, folder );
		hierarchy.convertToFolderNode( folder );
		assertSame( folder, edge.source() );

		final Map copies = support.copy( source, target );
		final Edge copy = target.edges().edge();
		assertSame( copies.get( child ), copy.source() );
		assertSame( copies.get( outside ), copy.target() );
		assertSame( copies.get( folder ), target.getHierarchyManager().getParentNode( copy.source() ) );
		return (Node) copies.get( folder );
	}

	@Test
	public void graphCopyGivesTheFolderCopyACopyOfItsRealizer() {
		final NodeRealizer realizer = new GroupNodeRealizer();
		realizer.setSize( 30, 20 );
		final Node folderCopy = copyFolder( realizer, new GraphCopySupport() );
		final NodeRealizer copy = target.getRealizer( folderCopy );
		assertTrue( target.getHierarchyManager().isFolderNode( folderCopy ) );
		assertNotSame( realizer, copy );
		assertEquals( realizer.getBounds(), copy.getBounds() );
	}

	@Test
	public void clipboardCopyOpensTheFolderCopy() {
		final Node folderCopy = copyFolder( new GroupNodeRealizer(), new ClipboardCopySupport() );
		assertTrue( target.getHierarchyManager().isGroupNode( folderCopy ) );
	}

	@Test
	public void clipboardCopySwitchesAProxyToItsFirstRealizer() {
		final ProxyNodeRealizer proxy = new ProxyNodeRealizer();
		final GroupNodeRealizer first = new GroupNodeRealizer();
		first.setGroupClosed( true );
		proxy.addRealizer( first );
		proxy.addRealizer( new GroupNodeRealizer() );
		proxy.setRealizerDelegate( proxy.getRealizer( 1 ) );
		proxy.setSelected( true );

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
		new GraphHider( source ).hide( folder );
		final Map copies = new GraphCopySupport().copy( source, target );
		assertEquals( 2, copies.size() );
		assertNull( target.getHierarchyManager().getParentNode( (Node) copies.get( child ) ) );
	}
}
