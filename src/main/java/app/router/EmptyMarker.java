/*
 * Empty class with no members, so its instances carry no state.
 */
package app.router;

class EmptyMarker {
}
