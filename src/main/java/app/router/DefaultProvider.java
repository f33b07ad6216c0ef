/*
 * The size constraint provider a port configuration gets when its map names none.
 */
package app.router;

class DefaultProvider implements SizeConstraintProvider {
}
