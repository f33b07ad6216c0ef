/*
 * The part of a realizer configuration that handles the bounds of the realizer's labels.
 */
package app.router;

public interface LabelBoundsHandler {
}
