package notifications

import accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import db.AccountEntity
import network.MastodonApi

/**
 * Registers the accounts' Web Push subscriptions with their servers: which notifications to ask
 * for, and what is left of an account's push setup when its subscription fails.
 */
class PushHelper(
    val context: Context,
    val api: MastodonApi,
    val accountManager: AccountManager,
    val preferences: SharedPreferences,
) {
    /** The alerts to subscribe to: one for each kind of notification the account has turned on. */
    fun subscriptionData(account: AccountEntity): Map<String, Boolean> = mapOf(
        "data[alerts][mention]" to account.notificationsMentioned,
        "data[alerts][status]" to account.notificationsSubscriptions,
        "data[alerts][follow]" to account.notificationsFollowed,
        "data[alerts][follow_request]" to account.notificationsFollowRequested,
        "data[alerts][reblog]" to account.notificationsReblogged,
        "data[alerts][favourite]" to account.notificationsFavorited,
        "data[alerts][poll]" to account.notificationsPolls,
        "data[alerts][update]" to account.notificationsUpdates,
        "data[alerts][admin.sign_up]" to account.notificationsAdmin,
        "data[alerts][admin.report]" to account.notificationsAdmin,
    )

    /** Forgets the account's push endpoint: the account no longer gets push notifications. */
    suspend fun disablePush(account: AccountEntity) {
        accountManager.updateAccount(account) { it.copy(unifiedPushUrl = "") }
    }
}
