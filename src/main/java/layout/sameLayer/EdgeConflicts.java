/*
 * The conflicts of each edge, read from the graph's provider under DPKEY (edge -> Conflict[]).
 */
package layout.sameLayer;

import java.util.ArrayList;
import java.util.List;

import app.graph.DataProvider;
import app.graph.Edge;
import app.layout.Conflict;
import app.layout.LayoutGraph;

class EdgeConflicts {
	static final Object DPKEY = "layout.sameLayer.EdgeConflicts.DPKEY";

	private final DataProvider conflicts;

	private EdgeConflicts(DataProvider conflicts) {
		this.conflicts = conflicts;
	}

	static EdgeConflicts forGraph(LayoutGraph graph) {
		return new EdgeConflicts(graph.getDataProvider(DPKEY));
	}

	/**
	 * With all false only the hard conflicts count; null when none counts.
	 */
	Conflict[] findConflicts(LayoutGraph graph, Edge edge, boolean all) {
		Conflict[] given = conflicts == null ? null : (Conflict[]) conflicts.get(edge);
		List found = new ArrayList();
		for (int i = 0; given != null && i < given.length; i++) {
			if (all || given[i].getElement().isHard()) {
				found.add(given[i]);
			}
		}
		return found.isEmpty() ? null : (Conflict[]) found.toArray(new Conflict[found.size()]);
	}
}
