/*
 * The edge a route belongs to; one part of a RouteProfile.
 */
package app.router;

public interface RouteEdge {
}
