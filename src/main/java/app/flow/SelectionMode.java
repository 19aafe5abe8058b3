/*
 * Modes that TextSelectionLambda matches against whether the selection is collapsed.
 */
package app.flow;

public enum SelectionMode {
    None,
    Cursor,
    Selection
}
