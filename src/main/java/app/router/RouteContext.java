/*
 * The context a route is computed in: the profile it uses and the path calculator and bend
 * handler taken from that profile on reset. All contexts share one registry of profiles.
 */
package app.router;

public class RouteContext {
	private static final RoutingProfiles profiles = new RoutingProfiles( null );

	private RouteProfile profile = profiles.getDefaultProfile();
	private PathCalculator pathCalculator;
	private BendHandler bendHandler;

	/** Creates a context on the registry's default profile. */
	public RouteContext() {
		reset();
	}

	public static RoutingProfiles getProfiles() {
		return profiles;
	}

	static RouteProfile getProfile( RouteContext context ) {
		return context.profile;
	}

	static void setProfile( RouteContext context, RouteProfile profile ) {
		context.profile = profile;
	}

	/** Takes the path calculator and bend handler of the current profile. */
	void reset() {
		pathCalculator = profile.pathCalculator;
		bendHandler = profile.bendHandler;
	}

	PathCalculator getPathCalculator() {
		return pathCalculator;
	}

	BendHandler getBendHandler() {
		return bendHandler;
	}
}
