/*
 * Walks ports in both directions: seekNext goes to the first port, rewind to the last.
 */
package app.router;

public interface EdgePortCursor {
	Object current();

	EdgePort currentPort();

	void seekNext();

	void rewind();

	void next();

	void previous();

	boolean valid();

	int count();
}
