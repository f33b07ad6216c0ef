/*
 * Gives each edge its EdgeData, made on first request.
 */
package layout.sameLayer;

import java.util.HashMap;
import java.util.Map;

import app.graph.Edge;

class EdgeDataProvider {
	private final Map edgeData = new HashMap();

	EdgeData getEdgeData(Edge edge) {
		EdgeData data = (EdgeData) edgeData.get(edge);
		if (data == null) {
			data = new EdgeData();
			edgeData.put(edge, data);
		}
		return data;
	}
}
