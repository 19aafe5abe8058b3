// Stand-in for the emoji-pack library's preference (filemojicompat-ui, not served here) under its real
// name, as app.ui.ListenerAdapter gives it a summary: a plain androidx Preference row.
package de.c1710.filemojicompat_ui.views.picker.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class EmojiPickerPreference extends Preference {
    public EmojiPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiPickerPreference(Context context) {
        super(context);
    }
}
