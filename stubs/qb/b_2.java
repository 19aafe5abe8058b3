// Stand-in under an invented name: media3 1.4.1's WebvttSubtitle (androidx.media3.extractor.text.webvtt,
// package-private; it takes media3's own WebvttCueInfo, here the u7.d_2 stand-in) as the WebVTT parser R8
// merged into la.a_2 reads it: f() = getEventTimeCount, c(i) = getEventTime (the cues' start and end times,
// sorted, once each), d(t) = getCues (the cues showing at t, in start order, as a new ArrayList).
// app.ui.splash.ContentWrapper.g()'s qb.b_2 is another class under the same decompiled name (Glide's
// androidx.core Pools.Pool of DecodeJobs/EngineJobs): it names androidx.core.util.Pools.Pool there.
package qb;

import androidx.media3.common.text.Cue;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class b_2 {
    private final List<u7.d_2> cueInfos;
    private final long[] eventTimes;

    public b_2(List<u7.d_2> cueInfos) {
        List<u7.d_2> sorted = new ArrayList<>(cueInfos);
        sorted.sort((x, y) -> Long.compare(x.b, y.b));
        this.cueInfos = sorted;
        TreeSet<Long> times = new TreeSet<>();
        for (u7.d_2 info : sorted) {
            times.add(info.b);
            times.add(info.c);
        }
        this.eventTimes = new long[times.size()];
        int i = 0;
        for (long t : times) {
            eventTimes[i++] = t;
        }
    }

    public int f() {
        return eventTimes.length;
    }

    public long c(int index) {
        return eventTimes[index];
    }

    public List<Cue> d(long timeUs) {
        ArrayList<Cue> cues = new ArrayList<>();
        for (u7.d_2 info : cueInfos) {
            if (info.b <= timeUs && timeUs < info.c) {
                cues.add(info.a);
            }
        }
        return cues;
    }
}
