// Stand-in under an invented name: media3's MediaSourceEventListener as the merged event-dispatcher lambda in
// app.dispatch.ActionDispatcher.accept calls it: F = onDownstreamFormatChanged.
package p6;

public interface u_2 {
    void F(int windowIndex, p_2 mediaPeriodId, m mediaLoadData);
}
