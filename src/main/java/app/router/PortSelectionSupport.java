/*
 * The selection of a port configuration.
 */
package app.router;

public interface PortSelectionSupport {
	boolean getSelected();

	void setSelected( boolean selected );
}
