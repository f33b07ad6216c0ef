/*
 * The part of a realizer configuration that opens and closes a group node.
 */
package app.router.hierarchy;

public interface GroupStateHandler {
}
