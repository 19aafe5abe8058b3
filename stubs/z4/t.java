// Stand-in under an invented name: androidx.core's ScrollFeedbackProviderCompat API 35 implementation
// (private; not in core 1.13.1), built by app.ui.splash.ContentWrapper (type 29) for a NestedScrollView:
// it hands the scroll feedback on to the platform's android.view.ScrollFeedbackProvider for the view.
package z4;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class t {
    public final ScrollFeedbackProvider a;

    public t(View view) {
        a = ScrollFeedbackProvider.createProvider(view);
    }

    public void onSnapToItem(int inputDeviceId, int source, int axis) {
        a.onSnapToItem(inputDeviceId, source, axis);
    }

    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        a.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        a.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
