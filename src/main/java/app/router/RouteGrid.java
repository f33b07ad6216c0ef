/*
 * The grid routes keep to; one part of a RouteProfile.
 */
package app.router;

public interface RouteGrid {
}
