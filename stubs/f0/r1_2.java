// Stand-in under an invented name: foundation's NestedScrollScope (Kotlin-internal) as R8 named it:
// a(source, offset) = scrollBy(offset, source) with packed Offsets, handed to the scrolling logic's
// dispatch function (source 1 = user input, 2 = side effect).
package f0;

import kotlin.jvm.functions.Function2;

public final class r1_2 {
    private final Function2<Long, Integer, Long> scrollBy;

    public r1_2(Function2<Long, Integer, Long> scrollBy) {
        this.scrollBy = scrollBy;
    }

    public long a(int source, long offset) {
        return scrollBy.invoke(offset, source);
    }
}
