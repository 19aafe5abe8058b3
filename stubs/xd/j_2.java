// Stand-in under an invented name: Guava's Splitter.SplittingIterator (guava 33.5.0-android) as
// app.core.ColorHolder (kind 13, splitToList) reads it: hasNext / next give the parts in order. The
// strategies sc.b_2 (kind 16, on a CharMatcher) and f6.a_2 (on a string) split through the real Guava
// Splitter; ColorHolder's trimmer (CharMatcher.none()) and limit (Integer.MAX_VALUE) are Guava's defaults.
// app.ui.splash.ContentWrapper's strategy (iterator kind 0) reads fields no caller shows: it is not here,
// and its iterator throws UnsupportedOperationException.
package xd;

import java.util.Iterator;

public final class j_2 implements Iterator<Object> {
    private final Iterator<String> parts;
    private final int kind;

    public j_2(Iterator<String> parts) {
        this.parts = parts;
        this.kind = -1;
    }

    public j_2(Object strategy, Object splitter, CharSequence toSplit, int kind) {
        this.parts = null;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        if (parts == null) {
            throw new UnsupportedOperationException("splitting iterator kind " + kind + " is not known");
        }
        return parts.hasNext();
    }

    @Override
    public Object next() {
        if (parts == null) {
            throw new UnsupportedOperationException("splitting iterator kind " + kind + " is not known");
        }
        return parts.next();
    }
}
