/*
 * Paints the bends and ports of a drawing.
 */
package app.router;

import java.awt.Graphics2D;

interface ElementPainter {
	void paintBend( Graphics2D gfx, int type, EdgeView bend );

	void paintPort( Graphics2D gfx, int index, RouteFlags port );
}
