// Stand-in under the real name: androidx.emoji2:emoji2-views' EmojiEditText, which no registry here
// serves. The composer's binding types its text field with it. appcompat 1.6.1's AppCompatEditText
// already runs its text through EmojiCompat (emoji2-views-helper), which is what EmojiEditText adds to
// a plain EditText, so this is that view under the name the binding uses.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
