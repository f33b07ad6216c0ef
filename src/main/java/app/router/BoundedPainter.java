/*
 * A Drawable whose bounds cover all it paints.
 */
package app.router;

public interface BoundedPainter extends Drawable {
}
