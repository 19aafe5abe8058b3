@file:JvmName("NotificationUtils")

package notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import base.ScrollOwner
import swipe.SwipeState

/**
 * The notifications list's refresh state over [owner]'s list (app.flow.ComposeActionLambda case 9 restarts it): a
 * spinner at the top while [state] is refreshing. The list itself is [owner]'s own (NotificationsFragment's views).
 */
@Composable
fun notificationContent(owner: ScrollOwner, state: SwipeState, modifier: Modifier) {
    Box(modifier) {
        if (state.refreshing) CircularProgressIndicator(Modifier.align(Alignment.TopCenter))
    }
}
