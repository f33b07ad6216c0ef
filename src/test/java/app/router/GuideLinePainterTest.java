/*
 * Checks the guide line that RouteView draws from its anchor at (50,100) towards a mouse point.
 * The check covers its padded bounds and which pixels it paints.
 */
package app.router;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

import app.geom.Point;

public class GuideLinePainterTest {
	@Test
	public void drawsLineBeyondAnchorAndMouseWithMarkerAndPaddedBounds() {
		final Drawable line = new RouteView( new Point( 50, 100 ) ).guideLine( new Point( 0, 40 ) );
		// The bounds run 20 wide around x = 50 and 200 tall from y = -30.
		assertEquals( new Rectangle( 40, -30, 20, 200 ), line.getBounds() );
		final BufferedImage image = new BufferedImage( 100, 200, BufferedImage.TYPE_INT_ARGB );
		line.paint( image.createGraphics() );
		// In an ARGB image, -1 is an opaque white pixel and 0 is an untouched, transparent one, so
		// the string records which of the five points were painted.
		assertEquals( "-1 -1 0 -1 0", image.getRGB( 50, 0 ) + " " + image.getRGB( 50, 159 ) + " " + image.getRGB( 50, 161 )
				+ " " + image.getRGB( 52, 100 ) + " " + image.getRGB( 52, 130 ) );
	}
}
