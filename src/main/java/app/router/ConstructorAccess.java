/*
 * The access argument of ForwardingPainter's package constructor; it carries nothing.
 */
package app.router;

class ConstructorAccess {
}
