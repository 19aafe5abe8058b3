// Stand-in under an invented name: an R8-merged Function0 class (kind picks the body). Kind 6 is the
// snapshotFlow block of animation's AnimatedEnterExit (internal Transition<EnterExitState>.exitFinished):
// true when the transition's current and target states are both PostExit.
package w2

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

class i0_2(@JvmField val kind: Int, @JvmField val captured: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> {
            val transition = captured as Transition<*>
            transition.currentState == EnterExitState.PostExit && transition.targetState == EnterExitState.PostExit
        }
        else -> throw UnsupportedOperationException("w2.i0_2 kind $kind is not in this stand-in")
    }
}
