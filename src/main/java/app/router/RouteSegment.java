/*
 * A segment of a route; one part of a RouteProfile.
 */
package app.router;

public interface RouteSegment {
}
