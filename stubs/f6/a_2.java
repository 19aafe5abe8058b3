// Stand-in under an invented name: f6.a_2 is a kind-numbered class R8 merged; kind 5 is Guava's
// Splitter.on(String) strategy (guava 33.5.0-android), as app.core.ColorHolder.on builds it: r = split on
// the separator through the real Guava Splitter.
package f6;

import com.google.common.base.Splitter;
import java.util.Iterator;

public final class a_2 implements xd.k_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Iterator r(Object splitter, CharSequence toSplit) {
        if (kind != 5) {
            throw new UnsupportedOperationException("kind " + kind + " is not a splitter strategy");
        }
        return new xd.j_2(Splitter.on((String) target).split(toSplit).iterator());
    }
}
