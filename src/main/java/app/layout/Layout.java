/*
 * Gives the box of each node of a laid-out graph.
 */
package app.layout;

import app.graph.Node;

public interface Layout {
	Box boxOf( Node node );
}
