/*
 * The part of a realizer configuration that supplies the realizer's outline shape.
 */
package app.router;

public interface ShapeProvider {
}
