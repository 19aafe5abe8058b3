package notifications

import app.viewdata.NotificationViewData

/**
 * The kinds of notification the user filters out (server type names: "favourite", "follow", ...):
 * a notification row matches when its kind is one of them, and app.core.ActionContinuation case 8
 * keeps the rows that don't match.
 */
class ItemFilter(private val excludedTypes: Set<String>) {
    fun matches(entry: NotificationViewData): Boolean = entry.type in excludedTypes
}
