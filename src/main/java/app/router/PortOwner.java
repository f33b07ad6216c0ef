/*
 * Something that owns ports.
 */
package app.router;

public interface PortOwner {
}
