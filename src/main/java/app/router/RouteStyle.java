/*
 * How a route is drawn; one part of a RouteProfile.
 */
package app.router;

public interface RouteStyle {
}
