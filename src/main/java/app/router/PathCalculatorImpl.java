/*
 * The path calculator that the default profile and every factory map start with.
 */
package app.router;

class PathCalculatorImpl implements PathCalculator {
}
