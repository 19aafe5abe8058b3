// Stand-in under an invented name: n5.k_2 is emoji2-views-helper's EmojiTextWatcher (1.3.0,
// package-private there): while enabled, the text typed or pasted into the EditText goes through
// EmojiCompat.process, at once when EmojiCompat has loaded, or once it finishes loading.
package n5;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;
import java.lang.ref.WeakReference;

public final class k_2 implements TextWatcher {
    public final EditText a;
    public boolean b;
    private EmojiCompat.InitCallback initCallback;

    public k_2(EditText editText, boolean enabled) {
        this.a = editText;
        this.b = enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        if (a.isInEditMode() || !b || !EmojiCompat.isConfigured() || before > after || !(text instanceof Spannable)) {
            return;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        int state = emojiCompat.getLoadState();
        if (state == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emojiCompat.process(text, start, start + after, Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
        } else if (state == EmojiCompat.LOAD_STATE_LOADING || state == EmojiCompat.LOAD_STATE_DEFAULT) {
            if (initCallback == null) {
                initCallback = new Loaded(a);
            }
            emojiCompat.registerInitCallback(initCallback);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Processes the whole text once EmojiCompat has loaded; holds the EditText weakly. */
    private static final class Loaded extends EmojiCompat.InitCallback {
        private final WeakReference<EditText> editText;

        Loaded(EditText editText) {
            this.editText = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            EditText view = editText.get();
            if (view == null || !view.isAttachedToWindow()) {
                return;
            }
            Editable text = view.getEditableText();
            if (text != null) {
                EmojiCompat.get().process(text);
            }
        }
    }
}
