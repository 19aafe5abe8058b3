// Stand-in under an invented name: statuslist.ButtonEnablingWatcher is the emoji-pack picker's naming
// dialog watcher (filemojicompat-ui, not served here), as app.media.BackgroundTask case 11 makes it (kind 1,
// the only one made): the dialog's save button is enabled only while the typed name is not blank.
package statuslist;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.appcompat.app.AlertDialog;

public final class ButtonEnablingWatcher implements TextWatcher {
    private final AlertDialog dialog;
    private final int kind;

    public ButtonEnablingWatcher(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!textutil.Strings.isBlank(text));
    }
}
