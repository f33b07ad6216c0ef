/*
 * The search strategy of a route; one part of a RouteProfile.
 */
package app.router;

public interface RouteSearch {
}
