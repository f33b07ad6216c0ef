/*
 * Checks that ArrowPainter.paint strokes exactly two shapes with the shared
 * ArrowStyles.arrowStroke and then leaves the caller's own stroke on the Graphics2D.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ArrowPainterTest {
	@Test
	public void drawsBothCurvesWithArrowStrokeAndRestoresStroke() {
		final int[] strokedShapes = new int[1];
		final Stroke saved = ArrowStyles.arrowStroke;
		// A counting stroke replaces the static field; it hands the real outline to a default
		// BasicStroke so drawing still succeeds.
		ArrowStyles.arrowStroke = new Stroke() {
			public Shape createStrokedShape( Shape s ) {
				strokedShapes[0]++;
				return new BasicStroke().createStrokedShape( s );
			}
		};
		try {
			final Graphics2D g = new BufferedImage( 20, 20, BufferedImage.TYPE_INT_ARGB ).createGraphics();
			final Stroke callers = new BasicStroke( 3 );
			g.setStroke( callers );
			new ArrowPainter().paint( g );
			assertEquals( 2, strokedShapes[0] );
			assertSame( callers, g.getStroke() );
		} finally {
			// Restores the static stroke so other tests see the original.
			ArrowStyles.arrowStroke = saved;
		}
	}
}
