// Stand-in under an invented name: media3's WebvttCueInfo, one cue the WebVTT parser merged into la.a_2
// collects: a = the cue (media3's Cue), b = startTimeUs, c = endTimeUs.
package u7;

import androidx.media3.common.text.Cue;

public final class d_2 {
    public final Cue a;
    public final long b;
    public final long c;

    public d_2(Cue cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
