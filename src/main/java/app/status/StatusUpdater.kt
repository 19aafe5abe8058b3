/*
 * Handles a press gesture for a status owner. When the owner is enabled and has an interaction
 * source, it runs a PressHandler with the gesture scope and press offset. In every other case it
 * does nothing.
 */
package app.status

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class StatusUpdater(owner: StatusOwner) {
    private val owner: StatusOwner

    init {
        this.owner = owner
    }

    suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        this.invokeSuspend(scope, offset)
    }

    private suspend fun invokeSuspend(scope: PressGestureScope, offset: Offset) {
        val owner1: ArrayListUpdater = this.owner

        if (owner1.enabled) {
            val interactionSource = owner1.interactionSource
            if (interactionSource != null) {
                // coroutineScope suspends until PressHandler and any coroutines it launches have
                // finished.
                coroutineScope(
                    PressHandler(scope, offset, interactionSource, owner1, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
