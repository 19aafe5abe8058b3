package com.fenbevex.calreno.components.systemnotifications

import accounts.AccountManager
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Sets up the system notifications once the user allows them: a channel group for each account,
 * with a channel for each kind of notification the account can filter, and the background fetch of new
 * notifications (NotificationWorker) is scheduled.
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
        com.fenbevex.calreno.worker.NotificationWorker.schedule(context)
    }
}
