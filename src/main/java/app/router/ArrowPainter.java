/*
 * Draws a fixed open arrowhead with its tip near the origin, using the shared arrow stroke.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

/**
 * Paints two curves forming an open arrow head that looks like ">" and
 * points to the origin.
 */
class ArrowPainter implements Drawable {

	GeneralPath upperCurve = new GeneralPath( GeneralPath.WIND_NON_ZERO, 3 );
	GeneralPath lowerCurve = new GeneralPath( GeneralPath.WIND_NON_ZERO, 3 );
	
	ArrowPainter() {
		// Both curves start 11 units left of the tip, 5 above and 5 below. They end at x = -1,
		// just past the axis (y = 0.25 and -0.25), so the strokes cross and the tip looks closed.
		upperCurve.moveTo( -11, -5 );
		upperCurve.quadTo( -4, -5, -1, .25f );
		lowerCurve.moveTo( -11, 5 );
		lowerCurve.quadTo( -4, 5, -1, -.25f );
	}
	
	/**
	 * Returns null since this doesn't restrict painting to sthg.
	 */
	public Rectangle getBounds() {
		return null;
	}

	public void paint( Graphics2D g ) {
		final Stroke oldStroke = g.getStroke();
		g.setStroke( ArrowStyles.arrowStroke );
		g.draw( upperCurve );
		g.draw( lowerCurve );
		// Restores the caller's stroke so later drawing is not affected.
		g.setStroke( oldStroke );
	}

}
