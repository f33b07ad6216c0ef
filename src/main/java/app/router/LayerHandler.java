/*
 * The part of a realizer configuration that handles the layer the realizer paints on.
 */
package app.router;

public interface LayerHandler {
}
