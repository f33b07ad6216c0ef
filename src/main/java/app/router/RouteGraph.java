/*
 * The graph a route is searched in.
 */
package app.router;

import app.graph.Graph;

class RouteGraph extends Graph {
}
