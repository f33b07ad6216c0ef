/*
 * Something that paints itself within its bounds; null bounds do not restrict painting.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
	void paint( Graphics2D g );

	Rectangle getBounds();
}
