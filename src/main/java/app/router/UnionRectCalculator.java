/*
 * The part of a realizer configuration that computes the union rectangle of the realizer.
 */
package app.router;

public interface UnionRectCalculator {
}
