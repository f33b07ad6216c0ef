/*
 * One part of a RouteProfile: a cursor that is attached to each RouteContext the profile is
 * applied to.
 */
package app.router;

public interface RouteCursor {
	void attach( RouteContext context );
}
