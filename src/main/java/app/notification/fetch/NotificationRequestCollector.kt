/*
 * Collects one of the fragment's view model flows, chosen by type. Type 0 sends eventFlow, and any
 * other value sends resultFlow, into a DetailsCollector that is built with the fragment and the
 * matching mode.
 */
package app.notification.fetch

import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsFragment
import kotlinx.coroutines.CoroutineScope

class NotificationRequestCollector(
    private val fragment: NotificationRequestDetailsFragment,
    private val type: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                fragment.viewModel.eventFlow.collect(DetailsCollector(fragment, 0))
            }

            else -> {
                fragment.viewModel.resultFlow.collect(DetailsCollector(fragment, 1))
            }
        }
    }
}
