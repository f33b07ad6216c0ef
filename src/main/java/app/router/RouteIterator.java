/*
 * A step-wise routing pass.
 */
package app.router;

interface RouteIterator {
	/** @return whether work is left for a later call */
	boolean advance();
}
