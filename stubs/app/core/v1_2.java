// Stand-in under an invented name: foundation's internal TransformedTextFieldState as the
// text-field bodies of app/core use it: a.b() = the untransformed value, d = the selection wedge
// affinity state, d() = the visual value, k / j = select a packed range in the untransformed /
// visual text, static h(state, text, ...) = replaceSelectedText with R8's $default mask.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import z0.c_2;

public final class v1_2 {
    /** The TextFieldState: b() is its current value. */
    public static final class Source {
        public final MutableState<c_2> value;

        public Source(c_2 initial) {
            this.value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        }

        public c_2 b() {
            return value.getValue();
        }
    }

    public final Source a;
    public final MutableState<h0_2> d = SnapshotStateKt.mutableStateOf(new h0_2(0, 0), SnapshotStateKt.structuralEqualityPolicy());

    public v1_2(Source source) {
        this.a = source;
    }

    /** The visual text (no output transformation here: the untransformed value). */
    public c_2 d() {
        return a.b();
    }

    /** Selects a packed range of the untransformed text. */
    public void k(long selection) {
        c_2 value = a.b();
        a.value.setValue(new c_2(value.k, selection, value.m, null, null, null, 56));
    }

    /** Selects a packed range of the visual text (the same text here). */
    public void j(long selection) {
        k(selection);
    }

    /** Replaces the selection with text and puts the cursor after it (mask: R8's $default bits). */
    public static void h(v1_2 state, String text, boolean clearComposition, int mask) {
        c_2 value = state.a.b();
        int start = (int) (value.l >> 32);
        int end = (int) value.l;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        String updated = value.k.subSequence(0, min) + text + value.k.subSequence(max, value.k.length());
        int cursor = min + text.length();
        long selection = (long) cursor << 32 | cursor & 0xffffffffL;
        state.a.value.setValue(new c_2(updated, selection, null, null, null, null, 60));
    }
}
