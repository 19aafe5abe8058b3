// Stand-in under an invented name: foundation's EditingBuffer (internal) as the edit helpers use it: the
// text, the composition range, replace, commit/set composition, selection and the pending highlight.
package editing;

public final class Callback {
    public final StringBuilder text;
    public text.TextRange composition;
    public long selection;
    public Object pendingHighlight;

    public Callback(CharSequence initial) {
        this.text = new StringBuilder(initial);
    }

    public void replace(int start, int end, CharSequence replacement) {
        text.replace(start, end, replacement.toString());
        int cursor = start + replacement.length();
        selection = ((long) cursor << 32) | (cursor & 0xffffffffL);
        if (composition != null) {
            composition = new text.TextRange(RangeMath.adjust(start, end, replacement.length(), composition.packedValue));
        }
    }

    public void commitComposition(Object unused) {
        composition = null;
    }

    public void setComposition(int start, int end, Object annotations) {
        composition = new text.TextRange(((long) start << 32) | (end & 0xffffffffL));
    }

    public void setSelection(long packed) {
        selection = packed;
    }
}
