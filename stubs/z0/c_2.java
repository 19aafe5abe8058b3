// Stand-in under an invented name: foundation's internal TextFieldCharSequence (the text k, the
// packed selection l, the composition m) as the text-field bodies of app/core read and build it;
// it is the CharSequence of its text. Constructor: (text, selection, composition, highlight,
// outputAnnotations, composingAnnotations, $default mask: bit 1 selection, 2 composition, 3..5 the
// rest default).
package z0;

import androidx.compose.ui.text.TextRange;

public final class c_2 implements CharSequence {
    public final CharSequence k;
    public final long l;
    public final TextRange m;

    public c_2(CharSequence text, long selection, TextRange composition, Object highlight, Object outputAnnotations,
            Object composingAnnotations, int mask) {
        this.k = (mask & 1) != 0 || text == null ? "" : text;
        this.l = (mask & 2) != 0 ? 0L : selection;
        this.m = (mask & 4) != 0 ? null : composition;
    }

    @Override
    public int length() {
        return k.length();
    }

    @Override
    public char charAt(int index) {
        return k.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return k.subSequence(start, end);
    }

    @Override
    public String toString() {
        return k.toString();
    }
}
