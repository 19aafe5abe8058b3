package notifications

import accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.network.NetworkModule
import com.fenbevex.calreno.worker.NotificationWorker
import db.AccountEntity
import network.MastodonApi
import org.unifiedpush.android.connector.UnifiedPush
import pushsetup.DistributorStore
import pushsetup.Distributors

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
    /**
     * The helper as the app makes it: its calls name each account's server and token themselves (the
     * API has no account of its own), the push provider is kept in the app's preferences.
     */
    constructor(context: Context, accountManager: AccountManager) : this(
        context,
        NetworkModule.create(MastodonApi::class.java, null),
        accountManager,
        PreferenceManager.getDefaultSharedPreferences(context),
    )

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

    /**
     * Forgets the account's push endpoint: the account no longer gets push notifications, so the
     * background fetch (NotificationWorker) brings its notifications instead.
     */
    suspend fun disablePush(account: AccountEntity) {
        accountManager.updateAccount(account) { it.copy(unifiedPushUrl = "") }
        NotificationWorker.schedule(context)
    }

    /**
     * The push provider (a UnifiedPush distributor on the device): the one chosen before while it is
     * still installed, else the first the device has, which is then kept; null when the device has none.
     */
    fun distributor(): String? {
        val store = DistributorStore(context)
        return Distributors.find(context, store, true)
            ?: UnifiedPush.getDistributors(context).firstOrNull()?.also { UnifiedPush.saveDistributor(context, it) }
    }

    /**
     * Asks the distributor for a push endpoint for each account that has notifications on, with its
     * server's Web Push key (api/v2/instance); the endpoint comes back to UnifiedPushService.
     */
    suspend fun registerAll() {
        for (account in accountManager.accounts.filter { it.notificationsEnabled }) {
            val key = api.getInstance(account.domain).value?.configuration?.vapid?.publicKey
            UnifiedPush.register(context, account.id.toString(), key)
        }
    }

    /** Ends the account's subscription on its server (the distributor dropped the endpoint) and forgets the endpoint. */
    suspend fun unsubscribe(account: AccountEntity) {
        api.unsubscribePushNotifications("Bearer ${account.accessToken}", account.domain)
        disablePush(account)
    }
}
