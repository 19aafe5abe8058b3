// Stand-in under an invented name: n5.a_2 is emoji2-views-helper's EmojiEditableFactory (1.3.0,
// package-private there): an Editable.Factory that builds emoji2's SpannableBuilder around the
// framework's DynamicLayout$ChangeWatcher class so emoji spans survive edits. a = the lock, b = the
// one shared factory, c = the watcher class (null when it can't be loaded: plain editables then).
package n5;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class<?> c;

    @Override
    public Editable newEditable(CharSequence source) {
        Class<?> watcherClass = c;
        return watcherClass != null ? SpannableBuilder.create(watcherClass, source) : super.newEditable(source);
    }
}
