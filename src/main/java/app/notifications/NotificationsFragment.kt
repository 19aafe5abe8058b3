package app.notifications

/** The notifications tab under the name TaskContinuation kinds 13/14 give it. */
typealias NotificationsFragment = app.coroutine.NotificationsFragment
