/*
 * The context a layout step runs in; SameLayerCandidate.apply takes it.
 */
package layout.sameLayer;

class LayoutContext {
}
