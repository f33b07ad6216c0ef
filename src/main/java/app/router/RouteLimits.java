/*
 * The limits a route search keeps to; one part of a RouteProfile.
 */
package app.router;

public interface RouteLimits {
}
