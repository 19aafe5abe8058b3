// Stand-in under an invented name: animation-core statics as app.flow.CompositeLambda calls them:
// scaleOf(context) = the coroutine context's MotionDurationScale factor (1 when none: durationScale);
// syncState(scope, state) = AnimationScope.updateState(state) (the state takes the scope's value,
// velocity and running flag).
package app.animation;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public final class SwipeUtils {
    private SwipeUtils() {
    }

    public static float scaleOf(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }

    public static void syncState(DragContext scope, SwipeAnimation.State state) {
        state.valueState.setValue(scope.position.getValue());
        state.velocity = scope.velocity;
        state.running = (Boolean) scope.running.getValue();
    }
}
