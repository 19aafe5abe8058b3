package app.requests

/** The notification requests list's paged adapter under the name TaskContinuation kinds 15/16 give it. */
typealias NotificationRequestsAdapter = requests.NotificationRequestsController

/** The notification requests screen's view model under the name TaskContinuation kind 17 gives it. */
typealias NotificationRequestsViewModel = com.fenbevex.calreno.components.notifications.requests.NotificationRequestsViewModel
