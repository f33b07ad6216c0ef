/*
 * Checks that folding a group node moves an edge from an outside node onto the folder while the
 * hierarchy keeps the group's child as the real target, and that turning the folder back into a
 * group gives the edge its child target again.
 */
package app.router.hierarchy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.graph.Edge;
import app.graph.Node;
import app.router.Graph2D;

public class HierarchyManagerTest {
	@Test
	public void groupNodeTakesBackTheEdgesItsFolderTookOver() {
		final Graph2D graph = new Graph2D();
		final Node group = graph.createNode();
		final Node child = graph.createNode();
		final Node outside = graph.createNode();
		final Edge edge = graph.createEdge( outside, child );
		final HierarchyManager hierarchy = graph.getHierarchyManager();
		hierarchy.setParentNode( child, group );
		// Folding must happen after setParentNode, so that child is already nested in group and
		// its edge from outside is taken over.
		hierarchy.convertToFolderNode( group );
		assertTrue( hierarchy.isFolderNode( group ) );
		assertSame( group, edge.target() );
		assertSame( child, hierarchy.getRealTarget( edge ) );

		hierarchy.convertToGroupNode( group );
		assertTrue( hierarchy.isGroupNode( group ) );
		assertSame( child, edge.target() );
		// Once the child is the target again, the edge is no longer reported as an inter-edge.
		assertFalse( hierarchy.isInterEdge( edge ) );
	}
}
