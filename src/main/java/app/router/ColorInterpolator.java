/*
 * Mixes two colors linearly, component by component including alpha. When one color is missing,
 * create fades the other to or from a fully transparent copy of itself.
 */
package app.router;

import java.awt.Color;

/**
 * Stores a start and end color which are blended by a factor.
 */
final class ColorInterpolator {
	/** the four RGBA components of the start and end color */
	final int [] startRgba;
	final int [] endRgba;
	final static int RED = 0;
	final static int GREEN = 1;
	final static int BLUE = 2;
	final static int ALPHA = 3;
	
	public ColorInterpolator( final Color start, final Color end ) {
		startRgba = new int [] {
			start.getRed(),
			start.getGreen(),
			start.getBlue(),
			start.getAlpha() };
		endRgba = new int [] {
			end.getRed(),
			end.getGreen(),
			end.getBlue(),
			end.getAlpha() };
	}

	public Color blend( final double factor ) {
		final double inverseFactor = 1 - factor;
		// Each component is (1 - factor) * start + factor * end, truncated. For example, start red
		// 200, end red 100 and factor 0.25 give 0.75*200 + 0.25*100 = 175. A factor outside 0..1
		// can leave the 0..255 range, which the Color constructor rejects.
		return new Color(
				(int)(inverseFactor * startRgba[RED] + factor * endRgba[RED] ),
				(int)(inverseFactor * startRgba[GREEN] + factor * endRgba[GREEN] ),
				(int)(inverseFactor * startRgba[BLUE] + factor * endRgba[BLUE] ),
				(int)(inverseFactor * startRgba[ALPHA] + factor * endRgba[ALPHA] ) );
	}
	
	static ColorInterpolator create( final Color a, final Color b ) {
		/* degenerate cases: only a or only b */
		if( null != a ) {
			if( null != b ) {
				return new ColorInterpolator( a, b );
			}
			// create a transparent version of a
			final Color trnsp = transparentOf( a );
			return new ColorInterpolator( a, trnsp );
		} else if( null != b ) {	
			// create a transparent version of b
			final Color trnsp = transparentOf( b );
			return new ColorInterpolator( trnsp, b );	
		}
		// Both colors null gives null, so callers must check the result.
		return null;
	}
	
	private static Color transparentOf( final Color x ) {
		// Keeps the RGB values, so a blend toward this color changes only opacity.
		return new Color( x.getRed(), x.getGreen(), x.getBlue(), 0 );
	}
}
