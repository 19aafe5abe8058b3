package com.fenbevex.calreno.components.systemnotifications

import accounts.AccountManager
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Sets up the system notifications once the user allows them: a channel group for each account,
 * with a channel for each kind of notification the account can filter, and the background fetch of new
 * notifications (NotificationWorker) is scheduled, or, when the device has a push distributor,
 * each account registers for push (notifications.PushHelper).
 */
class NotificationSetup(private val accountManager: AccountManager) {
    fun enable(context: Context) {
        val manager = NotificationManagerCompat.from(context)
        for (account in accountManager.accounts) {
            val group = "account${account.id}"
            manager.createNotificationChannelGroup(NotificationChannelGroupCompat.Builder(group).setName(account.fullName).build())
            for (kind in NotificationChannelData.entries) {
                manager.createNotificationChannel(
                    NotificationChannelCompat.Builder("${kind.name}${account.id}", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(kind.name.lowercase())
                        .setGroup(group)
                        .build(),
                )
            }
        }
        // Push when the device has a push distributor (the periodic fetch then stops), else the periodic fetch.
        val push = notifications.PushHelper(context, accountManager)
        if (push.distributor() == null) {
            com.fenbevex.calreno.worker.NotificationWorker.schedule(context)
        } else {
            androidx.work.WorkManager.getInstance(context).cancelUniqueWork(com.fenbevex.calreno.worker.NotificationWorker.NAME)
            val scope = (context as? androidx.lifecycle.LifecycleOwner)?.lifecycleScope ?: kotlinx.coroutines.MainScope()
            scope.launch { push.registerAll() }
        }
    }
}
