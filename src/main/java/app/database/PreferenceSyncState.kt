package app.database

/** Where an account's preference (id) stands: state 1 = changed on this device (AccountPreferenceSyncCoroutine.syncPreference). */
data class PreferenceSyncState(@JvmField val id: Int, @JvmField val state: Int)
