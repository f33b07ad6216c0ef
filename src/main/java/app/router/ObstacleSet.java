/*
 * The obstacles a route keeps clear of; one part of a RouteProfile.
 */
package app.router;

public interface ObstacleSet {
}
