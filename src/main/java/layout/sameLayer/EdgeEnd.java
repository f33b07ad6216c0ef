/*
 * One end of an edge, with the object it links to.
 */
package layout.sameLayer;

interface EdgeEnd {
	Object getLink();
}
