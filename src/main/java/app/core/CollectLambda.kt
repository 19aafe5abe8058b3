package app.core

import app.notification.fetch.NotificationRequestDetailsViewModel
import app.viewdata.StatusItem
import events.StatusEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the event hub's events for an owner; kind 9: a notification request's details
 * ([NotificationRequestDetailsViewModel]) take a changed status (StatusEvent) into the rows about
 * it, and the list shows them again. Other events change nothing there.
 */
class CollectLambda(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 9) { "no collector of kind $kind" }
        val details = owner as NotificationRequestDetailsViewModel
        val event = value as? StatusEvent ?: return
        var changed = false
        details.items.replaceAll { row ->
            val shown = row.statusViewData
            if (shown != null && shown.status.id == event.status.id) {
                changed = true
                row.copy(statusViewData = StatusItem(event.status, shown.expanded, shown.showingContent, shown.collapsed, shown.filter,
                    shown.filtered, shown.translation, shown.detailed, shown.id, shown.extra))
            } else {
                row
            }
        }
        if (changed) {
            details.pagingSource?.invalidate()
        }
    }
}
