// Stand-in under an invented name: the empty onDispose of animation-core's Transition.animateTo effect.
package z;

import androidx.compose.runtime.DisposableEffectResult;

public final class c1_2 implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
