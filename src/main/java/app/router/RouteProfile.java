/*
 * A named bundle of routing parts, one field for each part interface; RoutingProfiles fills it.
 */
package app.router;

class RouteProfile {
	final String name;
	ObstacleSet obstacles;
	RouteStyle style;
	RouteLimits limits;
	RouteRules rules;
	RouteCosts costs;
	PathCalculator pathCalculator;
	RouteWeights weights;
	RouteHandler handler;
	RouteGrid grid;
	RouteSearch search;
	BendHandler bendHandler;
	RouteEdge edge;
	RouteBlock block;
	RouteCursor cursor;
	RouteSegment segment;
	RouteResult result;

	RouteProfile( String name ) {
		this.name = name;
	}
}
