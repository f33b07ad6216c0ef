/*
 * A Drawable that paints a realizer or an overlay.
 */
package app.router;

public interface Painter extends Drawable {
}
