/*
 * The shared styles of arrow heads.
 */
package app.router;

import java.awt.BasicStroke;
import java.awt.Stroke;

class ArrowStyles {
	static Stroke arrowStroke = new BasicStroke();
}
