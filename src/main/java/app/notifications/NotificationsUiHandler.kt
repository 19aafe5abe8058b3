package app.notifications

/** Shows the notifications tab's events (ValueCollector kind 4, TaskContinuation kind 14): a failed action. */
fun interface NotificationsUiHandler {
    fun showError(error: Throwable)
}
