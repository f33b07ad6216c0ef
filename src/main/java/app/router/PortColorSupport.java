/*
 * The fill, line and text colours of a port configuration.
 */
package app.router;

import java.awt.Color;

public interface PortColorSupport {
	Color getFillColor();

	void setFillColor( Color fillColor );

	Color getLineColor();

	void setLineColor( Color lineColor );

	Color getTextColor();

	void setTextColor( Color textColor );
}
