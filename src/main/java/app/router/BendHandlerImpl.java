/*
 * The bend handler that the default profile and every factory map start with.
 */
package app.router;

class BendHandlerImpl implements BendHandler {
}
