/*
 * Places the bends of a route; a RouteProfile cannot go without one.
 */
package app.router;

public interface BendHandler {
}
