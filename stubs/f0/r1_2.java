// Stand-in under an invented name: foundation's NestedScrollScope (Kotlin-internal) as R8 named it:
// a(source, offset) = scrollBy(offset, source) with packed Offsets, handed to the scrolling logic's
// dispatch function (source 1 = user input, 2 = side effect); Kotlin callers call scrollBy(offset,
// source) itself (packed offset in, packed consumed offset out).
// Where the compiled code reads the field R8 left: a = the ScrollingLogic (app.compose.t1_2) it belongs to.
package f0;

import kotlin.jvm.functions.Function2;

public class r1_2 {
    private final Function2<Long, Integer, Long> scrollBy;
    public final app.compose.t1_2 a;

    public r1_2(Function2<Long, Integer, Long> scrollBy) {
        this.scrollBy = scrollBy;
        this.a = null;
    }

    public r1_2(app.compose.t1_2 logic) {
        this.a = logic;
        this.scrollBy = (offset, source) -> logic.c(logic.k, offset, source);
    }

    public long scrollBy(long offset, int source) {
        return scrollBy.invoke(offset, source);
    }

    public long a(int source, long offset) {
        return scrollBy(offset, source);
    }
}
