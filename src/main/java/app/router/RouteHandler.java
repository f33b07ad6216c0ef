/*
 * Handles a route once found; one part of a RouteProfile.
 */
package app.router;

public interface RouteHandler {
}
