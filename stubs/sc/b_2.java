// Stand-in under an invented name: sc.b_2 is a kind-numbered lambda class R8 merged. Kind 16 is Guava's
// Splitter.on(CharMatcher) strategy (guava 33.5.0-android), as app.core.ColorHolder.on builds it: r =
// split on the matcher through the real Guava Splitter. Kind 7 (Glide's DecodeJob pool factory) is
// app.ui.splash.ContentWrapper type 7, which app.core.ColorHolder kind 11 now hands to qb.e_2.a.
package sc;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import java.util.Iterator;

public final class b_2 implements xd.k_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Iterator r(Object splitter, CharSequence toSplit) {
        if (kind != 16) {
            throw new UnsupportedOperationException("kind " + kind + " is not a splitter strategy");
        }
        return new xd.j_2(Splitter.on((CharMatcher) target).split(toSplit).iterator());
    }
}
