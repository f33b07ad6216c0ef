/*
 * The realizer of one node.
 */
package app.router;

public class NodeRealizer extends RouteFlags {
	public NodeRealizer() {
	}

	protected NodeRealizer( RouteFlags parent ) {
		super( parent );
	}

	/** @return a new realizer with the bounds, colours, location and selection of this one */
	public NodeRealizer createCopy() {
		return new NodeRealizer( this );
	}
}
