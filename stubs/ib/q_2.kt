// Stand-in under an invented name: foundation's CursorAnimationState (internal): b = whether the
// cursor blinks, c = the running blink job (animationJob), d = the cursor alpha state the blink loop
// writes.
package ib

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class q_2(@JvmField val b: Boolean) {
    @JvmField
    val c: AtomicReference<Job?> = AtomicReference(null)

    @JvmField
    val d: MutableFloatState = mutableFloatStateOf(0f)

    val cursorAlpha: Float
        get() = d.floatValue
}
