/*
 * A block a route passes; one part of a RouteProfile.
 */
package app.router;

public interface RouteBlock {
}
