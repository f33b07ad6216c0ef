/*
 * The part of a realizer configuration that supplies the realizer's tooltip text.
 */
package app.router;

public interface TooltipProvider {
}
