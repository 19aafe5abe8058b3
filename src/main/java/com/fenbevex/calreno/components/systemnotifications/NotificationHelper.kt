package com.fenbevex.calreno.components.systemnotifications

import accounts.AccountManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import app.network.NetworkModule
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Notification
import db.AccountEntity
import network.MastodonApi

/**
 * The system notifications of the accounts' new server notifications, as NotificationWorker fetches them: each kind
 * of [NotificationChannelData] the account has switched on goes to that kind's channel of the account (made by
 * [NotificationSetup]); the account remembers the newest id it saw, so the next fetch asks only for newer ones.
 */
object NotificationHelper {
    /** Fetches and shows the new notifications of every account that has notifications on; gives how many it showed. */
    @JvmStatic
    suspend fun fetchAndShow(context: Context, accountManager: AccountManager): Int {
        var shown = 0
        for (account in accountManager.accounts.filter { it.notificationsEnabled }) {
            val api = NetworkModule.create(MastodonApi::class.java, account)
            val notifications = api.notifications(sinceId = account.lastNotificationId.takeIf { it.isNotEmpty() && it != "0" }).value
                ?: continue
            for (notification in notifications.reversed()) {
                if (show(context, account, notification)) shown++
            }
            val newest = notifications.firstOrNull()?.id ?: continue
            accountManager.updateAccount(account) { it.copy(lastNotificationId = newest) }
        }
        return shown
    }

    private fun show(context: Context, account: AccountEntity, notification: Notification): Boolean {
        val name = notification.account.name
        val (kind, title) = when (notification.type) {
            "favourite" -> NotificationChannelData.FAVOURITE to context.getString(R.string.notification_favourite_format, name)
            "follow" -> NotificationChannelData.FOLLOW to context.getString(R.string.notification_follow_format, name)
            "reblog" -> NotificationChannelData.REBLOG to context.getString(R.string.notification_reblog_format, name)
            else -> return false
        }
        val on = when (kind) {
            NotificationChannelData.FAVOURITE -> account.notificationsFavorited
            NotificationChannelData.FOLLOW -> account.notificationsFollowed
            NotificationChannelData.REBLOG -> account.notificationsReblogged
        }
        val manager = NotificationManagerCompat.from(context)
        if (!on || !manager.areNotificationsEnabled()) return false
        val text = notification.status?.let { HtmlCompat.fromHtml(it.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }
        val built = NotificationCompat.Builder(context, "${kind.name}${account.id}")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title)
            .setContentText(text)
            .setSubText(account.fullName)
            .setGroup("account${account.id}")
            .setAutoCancel(true)
            .build()
        try {
            // Tagged by the server's id, numbered by the account's: clearing the account's notifications cancels that number.
            manager.notify(notification.id, account.id.toInt(), built)
        } catch (denied: SecurityException) {
            return false // the user took the permission back
        }
        return true
    }
}
