/*
 * Holds one of two behaviours selected by variant. Variant 0 recomposes PollComposables.Label from
 * a stored String and flag. Variant 1 takes a CharSequence and an Integer, passes them with the
 * stored char array and flag to pj.i_2.s0, and wraps a non-negative result as a Pair of that index
 * and length 1, or returns null.
 */
package app.poll.ui;

import java.io.Serializable;

import gj.Function2;
import qi.Pair;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexFunction implements Function2 {
    public final int variant;
    /**
     * A String for variant 0 and a char[] for variant 1; each branch casts it, so this pairing
     * with variant must hold.
     */
    public final Serializable key;
    public final boolean dynamic;

    // Only variant 0 is created through this constructor, whatever the first argument says.
    public IndexFunction(int variant, String key, boolean dynamic) {
        this.variant = 0;
        this.key = key;
        this.dynamic = dynamic;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) this.key;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // p2 is only checked to be a non-null Integer before this; its value is unused
                    // and a fixed mask of 1 is passed on.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    PollComposables.Label(text, dynamic, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    char[] chars = (char[]) this.key;
                    CharSequence charSequence = (CharSequence) p1;
                    int indexOf = pj.i_2.s0((Integer) p2, charSequence, dynamic, chars);
                    Pair pair;
                    // A negative result means no match and gives null; e.g. a result of 5 gives
                    // Pair(5, 1).
                    if (indexOf < 0) {
                        pair = null;
                    } else {
                        Integer index = indexOf;
                        Integer length = 1;
                        pair = new Pair(index, length);
                    }
                    return pair;
                }
        }
    }

    /**
     * The only constructor that produces variant 1.
     */
    public IndexFunction(char[] key, boolean dynamic) {
        variant = 1;
        this.key = key;
        this.dynamic = dynamic;
    }
}
