/*
 * The part of a realizer configuration that decides whether a point lies inside the realizer.
 */
package app.router;

public interface ContainsTest {
	boolean contains( ConfigurableNodeRealizer realizer, double x, double y );
}
