// Stand-in under an invented name: media3's MediaMetricsListener (its fields are private) as the merged
// onEvents and onDownstreamFormatChanged bodies in app.dispatch.ActionDispatcher use it:
// a = context, b = the executor that reports, c = the session manager, e = start time, k = the
// PlaybackMetrics.Builder of the current session, l = the last discontinuity reason, m = the last reported
// state, n = the last network type, o = the pending player error, p/q/r = pending video/audio/text
// formats, s/t/u = the reported ones, v = seeking, w = the I/O error type, x = fatal error, A = audio
// underruns, B = events reported for the session; a(pending) = canReportPendingFormatUpdate,
// c(timeline, periodId) = maybeUpdateTimelineMetadata, d(eventTime, sessionId) = onSessionFinished,
// e(type, time, format) = reportTrackChangeEvent.
package k6;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import java.util.concurrent.Executor;

public final class j_2 {
    public final Context a;
    public final Executor b;
    public final g_2 c = new g_2();
    public final PlaybackSession session;
    public long e = android.os.SystemClock.elapsedRealtime();
    public Object k;
    public int l;
    public int m;
    public int n;
    public b6.h0_2 o;
    public gb.c_2 p;
    public gb.c_2 q;
    public gb.c_2 r;
    public b6.p_2 s;
    public b6.p_2 t;
    public b6.p_2 u;
    public boolean v;
    public int w;
    public boolean x;
    public int A;
    public boolean B;

    public j_2(Context context, PlaybackSession session, Executor executor) {
        this.a = context.getApplicationContext();
        this.session = session;
        this.b = executor;
        this.c.d = this;
    }

    public boolean a(gb.c_2 pending) {
        return pending != null && pending.j.equals(c.f);
    }

    public void c(b6.r0_2 timeline, p6.p_2 mediaPeriodId) {
        if (k == null || mediaPeriodId == null) {
            return;
        }
        // One window: a single item; more: a playlist.
        ((PlaybackMetrics.Builder) k).setPlaybackType(timeline.a > 1 ? PlaybackMetrics.PLAYBACK_TYPE_OTHER
                : PlaybackMetrics.PLAYBACK_TYPE_VOD);
    }

    public void d(a_2 eventTime, String sessionId) {
        if (sessionId.equals(c.f) && k != null) {
            PlaybackMetrics metrics = ((PlaybackMetrics.Builder) k).setAudioUnderrunCount(A).build();
            b.execute(() -> session.reportPlaybackMetrics(metrics));
            k = null;
            A = 0;
            B = false;
        }
    }

    public void e(int type, long elapsedRealtime, b6.p_2 format) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type)
                .setTimeSinceCreatedMillis(elapsedRealtime - e);
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
            if (format.n != null) {
                builder.setSampleMimeType(format.n);
            }
            if (format.F != -1) {
                builder.setChannelCount(format.F);
            }
            if (format.G != -1) {
                builder.setAudioSampleRate(format.G);
            }
            if (format.v != -1) {
                builder.setHeight(format.v);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        B = true;
        TrackChangeEvent event = builder.build();
        b.execute(() -> session.reportTrackChangeEvent(event));
    }
}
