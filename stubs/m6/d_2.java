// Stand-in under an invented name: media3's MediaSourceEventListener.EventDispatcher as the merged lambda in
// app.dispatch.ActionDispatcher.accept reads it: a = windowIndex, b = mediaPeriodId.
package m6;

public final class d_2 {
    public final int a;
    public final p6.p_2 b;

    public d_2(int windowIndex, p6.p_2 mediaPeriodId) {
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }
}
