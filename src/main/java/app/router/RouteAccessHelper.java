/*
 * The token passed to the package constructor of RoutingProfiles.
 */
package app.router;

class RouteAccessHelper {
}
