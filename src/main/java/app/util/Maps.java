/*
 * Creates data maps backed by a HashMap.
 */
package app.util;

import app.graph.DataMap;
import app.graph.NodeMap;

public class Maps {
	public static NodeMap createHashedNodeMap() {
		return new HashedMap();
	}

	public static DataMap createHashedDataMap() {
		return new HashedMap();
	}
}
