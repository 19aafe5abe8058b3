/*
 * Adapts a FlowHolder and a pointer input scope into a suspend function of CoroutineScope, so it
 * can be launched directly as a coroutine body. The CoroutineScope argument is ignored, and
 * stateIndex alone picks the work. Index 2 calls FlowHolder.a, index 3 detects taps, and every
 * other index calls owner.h on the input.
 */
package app.core

import app.flow.FlowHolder
import app.flow.HolderCallback
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs one of the holder's actions on the input, chosen by stateIndex.
internal class DelegatingCoroutine(
    private val owner: FlowHolder,
    private val input: PointerInputScope,
    private val stateIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    // As app.core.AsyncTask kinds 0/1 build it: a coroutine body for launch (the completion is unused).
    constructor(owner: FlowHolder, input: PointerInputScope, completion: Continuation<*>?, stateIndex: Int) : this(owner, input, stateIndex)

    /**
     * The completion is dropped, and the call chains to the two-argument form, which fixes
     * stateIndex at 3, the tap-detecting case.
     */
    constructor(input: PointerInputScope, owner: FlowHolder, completion: Continuation<*>?) : this(input, owner)

    constructor(input: PointerInputScope, owner: FlowHolder) : this(owner, input, 3)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (stateIndex) {
            0, 1 -> {
                owner.h(input)
            }

            2 -> {
                FlowHolder.a(owner, input)
            }

            3 -> {
                input.detectTapGestures(onTap = HolderCallback(owner, 0))
            }

            else -> {
                // Any index outside 0 to 3, such as 7 or -1, falls back to the same call as 0 and
                // 1.
                owner.h(input)
            }
        }
    }
}
