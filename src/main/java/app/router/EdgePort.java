/*
 * A port of an edge.
 */
package app.router;

import app.graph.Edge;

public class EdgePort extends PortBase {
	private final Edge edge;

	EdgePort( Edge edge ) {
		this.edge = edge;
	}

	public Edge getEdge() {
		return edge;
	}
}
