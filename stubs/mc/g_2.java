// Stand-in under an invented name: a class R8 merged from several small library classes (switch on kind).
// app.ui.splash.ContentWrapper (type 29, androidx.core's ScrollFeedbackProviderCompat for a
// NestedScrollView) builds kind 17 below API 35: core's ScrollFeedbackProviderStubImpl, which gives no
// feedback (z4.t is the API 35 one). Only that kind is here.
package mc;

public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    public void onSnapToItem(int inputDeviceId, int source, int axis) {
    }

    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }
}
