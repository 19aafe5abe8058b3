// Stand-in under an invented name: lifecycle-runtime-compose 2.8.7's lifecycle-effect observer (the
// LifecycleEventObserver inside LifecycleStartStopEffect, kind 1, and LifecycleResumePauseEffect, kind 0),
// built by app.flow.DispatchLambda: on ON_START / ON_RESUME it runs the effects block on the scope and
// keeps its result in the ref (i); on ON_STOP / ON_PAUSE it runs that result's stop / pause effect and
// clears the ref.
package v5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class a_2 implements LifecycleEventObserver {
    private final Object scope;
    private final hj.v_2 ref;
    private final gj.c_2 effects;
    private final int kind;

    public a_2(Object scope, hj.v_2 ref, gj.c_2 effects, int kind) {
        this.scope = scope;
        this.ref = ref;
        this.effects = effects;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event start = kind == 1 ? Lifecycle.Event.ON_START : Lifecycle.Event.ON_RESUME;
        Lifecycle.Event stop = kind == 1 ? Lifecycle.Event.ON_STOP : Lifecycle.Event.ON_PAUSE;
        if (event == start) {
            ref.i = effects.b(scope);
        } else if (event == stop) {
            Object result = ref.i;
            if (result instanceof LifecycleStopOrDisposeEffectResult) {
                ((LifecycleStopOrDisposeEffectResult) result).runStopOrDisposeEffect();
            } else if (result instanceof LifecyclePauseOrDisposeEffectResult) {
                ((LifecyclePauseOrDisposeEffectResult) result).runPauseOrOnDisposeEffect();
            }
            ref.i = null;
        }
    }
}
