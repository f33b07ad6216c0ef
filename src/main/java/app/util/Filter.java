/*
 * Decides whether an object is accepted.
 */
package app.util;

public interface Filter {
	boolean accepts( Object o );
}
