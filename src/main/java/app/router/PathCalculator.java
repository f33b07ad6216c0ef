/*
 * Finds the path of a route; a RouteProfile cannot go without one.
 */
package app.router;

public interface PathCalculator {
}
