/*
 * The part of a realizer configuration that supplies its mouse input editor.
 */
package app.router;

public interface MouseInputEditorProvider {
}
