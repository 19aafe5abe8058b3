// Stand-in under an invented name: n5.g_2 is emoji2-views-helper's EmojiKeyListener (1.3.0,
// package-private there): a KeyListener around the EditText's own one that lets a delete key remove
// a whole emoji (EmojiCompat.handleOnKeyDown) and hands everything else on.
package n5;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class g_2 implements KeyListener {
    private final KeyListener listener;

    public g_2(KeyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getInputType() {
        return listener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return (EmojiCompat.isConfigured() && EmojiCompat.handleOnKeyDown(text, keyCode, event))
                || listener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return listener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return listener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        listener.clearMetaKeyState(view, content, states);
    }
}
