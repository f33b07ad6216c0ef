/*
 * The rules a route obeys; one part of a RouteProfile.
 */
package app.router;

public interface RouteRules {
}
