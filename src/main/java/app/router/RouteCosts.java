/*
 * The costs a route search weighs; one part of a RouteProfile.
 */
package app.router;

public interface RouteCosts {
}
