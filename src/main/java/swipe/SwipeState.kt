package swipe

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A list's pull-to-refresh as notifications.NotificationUtils.notificationContent shows it: whether it is refreshing. */
class SwipeState(refreshing: Boolean) {
    var refreshing by mutableStateOf(refreshing)
}
