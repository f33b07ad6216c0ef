/*
 * The part of a realizer configuration that paints the realizer's hot spots.
 */
package app.router;

public interface HotSpotPainter {
}
