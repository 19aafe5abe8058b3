// Stand-in under a readable invented name: Media3 1.4.1's WebvttCueInfo (a cue with its start and end
// time in microseconds; final in Media3, so not a subclass), as app.pool.ResourcePool kind 4 (Media3's
// WebvttSubtitle) reads it: frame = cue, start = startTimeUs, end = endTimeUs.
package segments;

import androidx.media3.common.text.Cue;

public final class Segment {
    public final Cue frame;
    public final long start;
    public final long end;

    public Segment(Cue frame, long start, long end) {
        this.frame = frame;
        this.start = start;
        this.end = end;
    }
}
