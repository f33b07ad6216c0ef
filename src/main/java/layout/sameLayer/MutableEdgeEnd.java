/*
 * An edge end whose link can be set.
 */
package layout.sameLayer;

interface MutableEdgeEnd extends EdgeEnd {
	void setLink(Object link);
}
