// Stand-in under an invented name: an R8-merged DisposableEffect result class (onDispose bodies):
// kind 0 = material3's private ObserveState `onDispose { onDispose(); lifecycle.removeObserver(observer) }`;
// kind 1 = runtime-saveable's SaveableStateHolderImpl.SaveableStateProvider `onDispose` (the key's
// registry leaves the holder (t1.d_2) and its values are saved under the key); kinds 2 and 3 =
// lifecycle-runtime-compose's LifecycleStartEffect / LifecycleResumeEffect `onDispose` (observer
// removed, the effect result's stop/pause-or-dispose run). The callers give (a, b, c, kind).
package h1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class b_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) :
    DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                (a as () -> Unit)()
                (b as LifecycleOwner).lifecycle.removeObserver(c as LifecycleObserver)
            }
            1 -> {
                val holder = a as t1.d_2
                val registryHolder = c as t1.h
                if (holder.j.remove(b) === registryHolder) {
                    val saved = registryHolder.registry.performSave()
                    if (saved.isEmpty()) holder.i.remove(b) else (holder.i as MutableMap<Any?, Any?>)[b] = saved
                }
            }
            2, 3 -> {
                (a as LifecycleOwner).lifecycle.removeObserver(b as LifecycleObserver)
                when (val result = (c as Ref.ObjectRef<*>).element) {
                    is LifecycleStopOrDisposeEffectResult -> result.runStopOrDisposeEffect()
                    is LifecyclePauseOrDisposeEffectResult -> result.runPauseOrOnDisposeEffect()
                }
            }
            else -> throw UnsupportedOperationException("h1.b_2 kind $kind")
        }
    }
}
