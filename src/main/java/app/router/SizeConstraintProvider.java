/*
 * The part of a realizer configuration that supplies the realizer's size limits.
 */
package app.router;

public interface SizeConstraintProvider {
}
