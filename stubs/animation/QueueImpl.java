// Thin class under an invented name: Compose animation-core's FloatTweenSpec(duration, delay 0, easing)
// (1.8.2), as VectorizedTweenSpec (merged into app.widgets.MultiTypeHolder, kind 21) builds it.
package animation;

import androidx.compose.animation.core.FloatTweenSpec;

public final class QueueImpl {
    public final FloatTweenSpec spec;

    public QueueImpl(int durationMillis, Callback easing) {
        spec = new FloatTweenSpec(durationMillis, 0, easing);
    }
}
