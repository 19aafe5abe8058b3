package com.fenbevex.calreno.components.preference

import accounts.AccountManager
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.dispatch.ActionDispatcher
import app.ui.listener.ListenerAdapter
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import db.AccountEntity
import util.MessageViewUtils

/**
 * The app's settings: where the main navigation (the tabs) sits, "top" or "bottom", its icon
 * following the choice (kept in the app's shared preferences); and whether the notifications list
 * of every account leaves out favourites, follows and boosts (kept on each account, as its
 * notificationsFilter, which the notifications tab reads).
 */
class PreferencesFragment : PreferenceFragmentCompat() {
    val accountManager: AccountManager
        get() = (requireContext().applicationContext as CalrenoApplication).accountManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        val navPosition = ListPreference(context).apply {
            key = KEY_MAIN_NAV_POSITION
            setTitle(R.string.pref_main_nav_position)
            entries = arrayOf(getString(R.string.pref_main_nav_position_option_top), getString(R.string.pref_main_nav_position_option_bottom))
            entryValues = arrayOf("top", "bottom")
            setDefaultValue("top")
            summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        }
        // The icon follows the chosen position (ActionDispatcher's f, any kind but 2).
        navPosition.onPreferenceChangeListener = ActionDispatcher(KIND_NAV_POSITION_ICON, navPosition, this)
        screen.addPreference(navPosition)
        val filtered = accountManager.activeAccount?.notificationsFilter?.containsAll(FILTERABLE_KINDS) == true
        val hideKinds = SwitchPreferenceCompat(context).apply {
            key = KEY_NOTIFICATIONS_FILTER
            setTitle(R.string.pref_notifications_filter)
            // The accounts hold the value, not the app's shared preferences.
            isPersistent = false
            isChecked = filtered
        }
        // Each account's filter gets the kinds (on) or loses them (off): ListenerAdapter's onPreferenceChanged.
        hideKinds.onPreferenceChangeListener = ListenerAdapter(KIND_NOTIFICATIONS_FILTER, this)
        screen.addPreference(hideKinds)
        preferenceScreen = screen
        navPosition.icon = MessageViewUtils.makeIcon(
            this,
            if (navPosition.value == "bottom") R.drawable.ic_bottom_navigation_24dp else R.drawable.ic_bottom_navigation_24dp_mirrored,
        )
    }

    /** Keeps the kinds of notification the user filtered out on the account (the first commit's a1.SuspendTask kind 14). */
    suspend fun updateNotificationChannels(account: AccountEntity, channels: Set<NotificationChannelData>) {
        @Suppress("UNCHECKED_CAST")
        kotlinx.coroutines.coroutineScope { (a1.SuspendTask(this@PreferencesFragment, account, channels, null, 14) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
    }

    companion object {
        const val KEY_MAIN_NAV_POSITION = "mainNavPosition"

        const val KEY_NOTIFICATIONS_FILTER = "notificationsFilter"

        private const val KIND_NAV_POSITION_ICON = 3

        /** ListenerAdapter's kind for the filter switch (its onPreferenceChanged reads no kind). */
        private const val KIND_NOTIFICATIONS_FILTER = 7

        /** The kinds the switch filters out or lets through, all three at once (as ListenerAdapter does). */
        private val FILTERABLE_KINDS = setOf(NotificationChannelData.FAVOURITE, NotificationChannelData.FOLLOW, NotificationChannelData.REBLOG)
    }
}
