package sync

import accounts.AccountManager
import db.AccountEntity
import events.AccountPreferenceSynced
import events.EventHub

/**
 * Where the account settings are changed: each change is saved on the active account
 * (notifications, the account manager) and announced on the event hub.
 */
class SettingsRepository(@JvmField val notifications: AccountManager, @JvmField val events: EventHub) {
    /** The account the settings belong to: the active one. */
    val owner: AccountEntity
        get() = checkNotNull(notifications.activeAccount) { "no active account" }

    /** The active account, or null when none is logged in. */
    val activeAccount: AccountEntity?
        get() = notifications.activeAccount

    /** Announces that [state]'s preference of [account] changed (AccountPreferenceSynced on the event hub). */
    suspend fun save(account: AccountEntity, state: app.database.PreferenceSyncState) =
        events.dispatch(AccountPreferenceSynced(account.id, state))
}
