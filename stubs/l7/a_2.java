// Stand-in under an invented name: media3's CuesWithTiming as the WebVTT parser merged into la.a_2 emits it:
// a = startTimeUs, b = durationUs, c = the cues.
package l7;

import java.util.List;

public final class a_2 {
    public final long a;
    public final long b;
    public final List<?> c;

    public a_2(long startTimeUs, long durationUs, List<?> cues) {
        this.a = startTimeUs;
        this.b = durationUs;
        this.c = cues;
    }
}
