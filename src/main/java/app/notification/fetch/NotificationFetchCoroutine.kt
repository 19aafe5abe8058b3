/*
 * Runs one of four coroutine actions on its owner, chosen by type: 0 collects the owner's event
 * source into a CollectLambda, 1 accepts and 2 dismisses the request named by owner.requestId, and
 * any other type only emits success.
 */
package app.notification.fetch

import app.core.CollectLambda
import kotlinx.coroutines.CoroutineScope

class NotificationFetchCoroutine(private val owner: NotificationRequestDetailsViewModel, private val type: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                owner.eventSource.events.collect(CollectLambda(9, owner))
            }

            1 -> {
                val result = owner.api.acceptNotificationRequest(owner.requestId)
                // A failed Result hands back its exception, which goes to errorEvents instead of
                // being thrown.
                val error = result.exceptionOrNull()

                if (error == null) {
                    owner.successEvents.emit(Unit)
                } else {
                    owner.errorEvents.emit(error)
                }
            }

            2 -> {
                val result = owner.api.dismissNotificationRequest(owner.requestId)
                val error = result.exceptionOrNull()

                if (error == null) {
                    owner.successEvents.emit(Unit)
                } else {
                    owner.errorEvents.emit(error)
                }
            }

            else -> {
                owner.successEvents.emit(Unit)
            }
        }
    }
}
