/*
 * The part of a realizer configuration that handles the realizer's user data.
 */
package app.router;

public interface UserDataHandler {
}
