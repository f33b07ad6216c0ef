/*
 * The part of a realizer configuration told first when the configuration is set on a realizer.
 */
package app.router;

public interface UpdateHandler {
	void update( ConfigurableNodeRealizer realizer );
}
