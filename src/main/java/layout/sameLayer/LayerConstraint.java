/*
 * A constraint on the layer of a node.
 */
package layout.sameLayer;

interface LayerConstraint {
}
