/*
 * The realizer of a group node, open or closed; a node with a closed one is a folder.
 */
package app.router.hierarchy;

import app.router.NodeRealizer;

public class GroupNodeRealizer extends NodeRealizer {
	private boolean groupClosed;

	public GroupNodeRealizer() {
	}

	/** Creates an open group realizer with the bounds, colours, location and selection of another. */
	GroupNodeRealizer( NodeRealizer parent ) {
		super( parent );
	}

	public boolean isGroupClosed() {
		return groupClosed;
	}

	public void setGroupClosed( boolean groupClosed ) {
		this.groupClosed = groupClosed;
	}

	/** @return a copy that is closed or open as this one is */
	public NodeRealizer createCopy() {
		final GroupNodeRealizer copy = new GroupNodeRealizer( this );
		copy.groupClosed = groupClosed;
		return copy;
	}
}
