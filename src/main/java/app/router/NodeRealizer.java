/*
 * The realizer of one node.
 */
package app.router;

public class NodeRealizer extends RouteFlags {
	public NodeRealizer() {
	}

	NodeRealizer( RouteFlags parent ) {
		super( parent );
	}
}
