package com.fenbevex.calreno.components.preference

import accounts.AccountManager
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import app.dispatch.ActionDispatcher
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import db.AccountEntity
import util.MessageViewUtils

/**
 * The app's settings: where the main navigation (the tabs) sits, "top" or "bottom"; its icon
 * follows the choice.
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
        preferenceScreen = screen
        navPosition.icon = MessageViewUtils.makeIcon(
            this,
            if (navPosition.value == "bottom") R.drawable.ic_bottom_navigation_24dp else R.drawable.ic_bottom_navigation_24dp_mirrored,
        )
    }

    /** Keeps the kinds of notification the user filtered out on the account. */
    suspend fun updateNotificationChannels(account: AccountEntity, channels: Set<NotificationChannelData>) {
        accountManager.updateAccount(account) { it.copy(notificationsFilter = channels) }
    }

    companion object {
        const val KEY_MAIN_NAV_POSITION = "mainNavPosition"

        private const val KIND_NAV_POSITION_ICON = 3
    }
}
