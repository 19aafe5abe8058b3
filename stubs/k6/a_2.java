// Stand-in under an invented name: media3's AnalyticsListener.EventTime as the merged analytics code in
// app.dispatch.ActionDispatcher reads it: b = timeline, c = windowIndex, d = mediaPeriodId (null outside a period).
package k6;

public final class a_2 {
    public final b6.r0_2 b;
    public final int c;
    public final p6.p_2 d;

    public a_2(b6.r0_2 timeline, int windowIndex, p6.p_2 mediaPeriodId) {
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
    }
}
