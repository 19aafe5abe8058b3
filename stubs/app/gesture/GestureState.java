// Stand-in under an invented name: foundation's internal SelectionManager as its copy key handler uses
// it (no public API): copy() puts the selected text on the clipboard.
package app.gesture;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public class GestureState {
    public ClipboardManager clipboardManager;
    public AnnotatedString selectedText;

    public void copy() {
        if (clipboardManager != null && selectedText != null) {
            clipboardManager.setText(selectedText);
        }
    }
}
