/*
 * The part of a realizer configuration that finds the hot spot at a point.
 */
package app.router;

public interface HotSpotHitTest {
}
