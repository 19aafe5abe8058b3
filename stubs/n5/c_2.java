// Stand-in under an invented name: n5.c_2 is emoji2-views-helper's EmojiInputConnection (1.3.0,
// package-private there): wraps the EditText's InputConnection so that deleting around an emoji
// removes the whole emoji (EmojiCompat.handleDeleteSurroundingText), and tells the keyboard what
// EmojiCompat can render (updateEditorInfo).
package n5;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class c_2 extends InputConnectionWrapper {
    private final EditText editText;

    public c_2(EditorInfo info, InputConnection connection, EditText editText) {
        super(connection, false);
        this.editText = editText;
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(info);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return delete(beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return delete(beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private boolean delete(int beforeLength, int afterLength, boolean inCodePoints) {
        Editable text = editText.getEditableText();
        return EmojiCompat.isConfigured()
                && EmojiCompat.handleDeleteSurroundingText(this, text, beforeLength, afterLength, inCodePoints);
    }
}
