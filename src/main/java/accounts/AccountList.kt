package accounts

import android.app.NotificationManager
import android.content.Context

/**
 * The system notifications as the notifications tab reaches them (app.coroutine.SuspendTask kind 0
 * cancels the active account's there): the system's [NotificationManager].
 */
class AccountList(context: Context) {
    @JvmField
    val notificationManager: NotificationManager = checkNotNull(context.getSystemService(NotificationManager::class.java))
}
