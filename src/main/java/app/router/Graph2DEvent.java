/*
 * Describes a change of a Graph2D: the graph is the source, the subject what changed.
 */
package app.router;

import java.util.EventObject;

public class Graph2DEvent extends EventObject {
	private final Object subject;

	public Graph2DEvent( Graph2D source, Object subject ) {
		super( source );
		this.subject = subject;
	}

	public Object getSubject() {
		return subject;
	}
}
