/*
 * The keys of a sequence graph's providers: the Map from node key to sequence node, read with a
 * null key, and a Boolean mark per sequence node.
 */
package layout.sameLayer;

class SequenceGraphKeys {
	static final Object NODE_MAP_DPKEY = "layout.sameLayer.SequenceGraphKeys.NODE_MAP_DPKEY";
	static final Object MARK_DPKEY = "layout.sameLayer.SequenceGraphKeys.MARK_DPKEY";
}
