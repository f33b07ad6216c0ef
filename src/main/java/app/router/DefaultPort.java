/*
 * Concrete PortBase subclass that adds no members of its own.
 */
package app.router;

public class DefaultPort extends PortBase {
}
