package notifications

/** The notifications tab as api/instance/SuspendLambda case 3 names it: the build's tab fragment and its rows. */
typealias NotificationsFragment = app.coroutine.NotificationsFragment
typealias NotificationsAdapter = app.coroutine.NotificationsAdapter

/** How the rows show statuses: [mediaPreviewEnabled] is the active account's setting of that name. */
data class StatusDisplayOptions(val mediaPreviewEnabled: Boolean)
