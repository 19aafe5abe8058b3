package events

import app.database.PreferenceSyncState

/** An account's preference changed (sync.SettingsRepository.save): which account, which preference, its state. */
data class AccountPreferenceSynced(val accountId: Long, val state: PreferenceSyncState) : TimelineEvent
