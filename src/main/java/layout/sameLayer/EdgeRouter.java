/*
 * Routes one edge of the layered graph; SameLayerAssigner hands it the edges placed at a side.
 */
package layout.sameLayer;

import app.graph.Edge;
import app.layout.LayoutGraph;

interface EdgeRouter {
	void routeEdge(LayoutGraph graph, EdgeDataProvider edgeData, Edge edge);
}
