// Stand-in under an invented name: media3's DefaultPlaybackSessionManager as the merged MediaMetricsListener
// code in app.dispatch.ActionDispatcher uses it: c = sessions by id, d = the listener, e = currentTimeline,
// f = currentSessionId; a(session) = clearCurrentSession, c(timeline, periodId) = getSessionForMediaPeriodId,
// d(eventTime) = updateCurrentSession, e(eventTime) = updateSessions.
package k6;

import java.util.HashMap;
import java.util.UUID;

public final class g_2 {
    public final HashMap<String, f_2> c = new HashMap<>();
    public j_2 d;
    public b6.r0_2 e = new b6.r0_2(0);
    public String f;

    public void a(f_2 session) {
        if (session.a.equals(f)) {
            f = null;
        }
    }

    public synchronized String c(b6.r0_2 timeline, p6.p_2 mediaPeriodId) {
        return session(0, mediaPeriodId).a;
    }

    public void d(a_2 eventTime) {
        if (eventTime.b.a == 0) {
            if (f != null) {
                f_2 current = c.get(f);
                if (current != null) {
                    a(current);
                }
            }
            return;
        }
        f_2 session = session(eventTime.c, eventTime.d);
        session.e = true;
        if (!session.a.equals(f)) {
            session.f = true;
            f = session.a;
        }
    }

    public synchronized void e(a_2 eventTime) {
        d(eventTime);
    }

    private f_2 session(int windowIndex, p6.p_2 mediaPeriodId) {
        long sequence = mediaPeriodId == null ? -1 : mediaPeriodId.d;
        for (f_2 session : c.values()) {
            // A period is known by its window sequence number; outside a period, by its window.
            if (mediaPeriodId != null ? session.windowSequenceNumber == sequence
                    : session.windowIndex == windowIndex && session.windowSequenceNumber == -1) {
                return session;
            }
        }
        f_2 session = new f_2(UUID.randomUUID().toString(), windowIndex, sequence);
        c.put(session.a, session);
        return session;
    }
}
