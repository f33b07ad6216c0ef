/*
 * The result of a route search; one part of a RouteProfile.
 */
package app.router;

public interface RouteResult {
}
