// Stand-in under an invented name: the text-handle drag target foundation's TextFieldSelectionState
// updates (no members used here).
package app.focus;

public class FocusController {
}
