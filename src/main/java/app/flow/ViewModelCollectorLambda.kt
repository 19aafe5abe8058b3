/*
 * Starts either gesture detection or view-model collection in a PointerScope, chosen by kind. The
 * two public constructors take the same arguments and differ only in their order, which fixes the
 * kind.
 */
package app.flow

import app.gesture.detectGestures
import app.pointer.PointerScope
import kotlinx.coroutines.CoroutineScope

internal class ViewModelCollectorLambda private constructor(
    private val kind: Int,
    private val viewModel: AccountViewModel,
    private val scope: PointerScope,
    private val enabled: Boolean,
) {
    /**
     * Putting viewModel first selects kind 1, which collects through collectIfEnabled; putting
     * scope first selects kind 0, gesture detection.
     */
    constructor(viewModel: AccountViewModel, scope: PointerScope, enabled: Boolean) :
        this(1, viewModel, scope, enabled)

    constructor(scope: PointerScope, viewModel: AccountViewModel, enabled: Boolean) :
        this(0, viewModel, scope, enabled)

    suspend fun invokeSuspend(value: CoroutineScope) {
        when (kind) {
            0 -> {
                val start = GestureStart(viewModel, enabled)
                // The callback is built with a fixed mode of 3, and both start and callback share
                // the same viewModel and enabled flag.
                val callback = GestureCallback(viewModel, 3)
                scope.detectGestures(GestureHandler(start, callback))
            }
            else -> viewModel.collectIfEnabled(scope, enabled)
        }
    }
}
