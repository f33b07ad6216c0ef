/*
 * The part of a realizer configuration told when the realizer's bounds change.
 */
package app.router;

public interface BoundsChangedHandler {
}
