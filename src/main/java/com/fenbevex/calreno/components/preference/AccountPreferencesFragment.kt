package com.fenbevex.calreno.components.preference

import accounts.AccountManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.calreno.tasks.registerRules
import app.calreno.tasks.preferenceFlow
import app.dispatch.ActionDispatcher
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.settings.QuotePolicy
import kotlinx.coroutines.launch
import model.Visibility
import network.MastodonApi
import sync.SettingsRepository
import util.MessageViewUtils

/**
 * The active account's settings: its posting defaults, kept in the account's row and on the
 * server (the account's source), so that other clients of the account see them too.
 */
class AccountPreferencesFragment : PreferenceFragmentCompat() {
    val accountManager: AccountManager
        get() = (requireContext().applicationContext as CalrenoApplication).accountManager

    /** Where the account's own switches are saved (the active account) and announced (the app's event hub). */
    val settingsRepository: SettingsRepository
        get() = SettingsRepository(accountManager, (requireContext().applicationContext as CalrenoApplication).eventHub)

    /** Where a changed list preference's value is announced (the app's event hub). */
    val notificationService: app.preferences.sync.NotificationService
        get() = app.preferences.sync.NotificationService((requireContext().applicationContext as CalrenoApplication).eventHub)

    /** The server API as the active account (its domain and token). */
    val mastodonApi: MastodonApi by lazy { NetworkModule.create(MastodonApi::class.java, accountManager.activeAccount) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        val sensitive = accountManager.activeAccount?.defaultMediaSensitivity == true
        val mediaSensitivity = SwitchPreferenceCompat(context).apply {
            key = KEY_DEFAULT_MEDIA_SENSITIVITY
            setTitle(R.string.pref_default_media_sensitivity)
            // The account's row holds the value, not the app's shared preferences.
            isPersistent = false
            isChecked = sensitive
        }
        // Its icon follows the value, which is saved to the account and sent to the server.
        mediaSensitivity.onPreferenceChangeListener = ActionDispatcher(2, mediaSensitivity, this)
        screen.addPreference(mediaSensitivity)
        // The account's switches that stay on this device (ui.backhandler.PreferenceKeyUpdater's keys):
        // each change is saved on the account and announced as a PreferenceChangedEvent.
        val account = accountManager.activeAccount
        for ((key, title) in ACCOUNT_SWITCHES) {
            val switch = SwitchPreferenceCompat(context)
            switch.key = key
            switch.setTitle(title)
            switch.isPersistent = false
            switch.isChecked = account != null && switchValue(account, key)
            // With no active account (signed out meanwhile) the switch keeps its state.
            switch.setOnPreferenceChangeListener { _, value ->
                accountManager.activeAccount != null &&
                    lifecycleScope.launch { registerRules(settingsRepository, key, value as Boolean) }.let { true }
            }
            screen.addPreference(switch)
        }
        preferenceScreen = screen
        mediaSensitivity.icon = MessageViewUtils.makeIcon(this, if (sensitive) R.drawable.ic_visibility_off_24dp else R.drawable.ic_visibility_24dp)
    }

    /**
     * Stores the given posting defaults in the active account (a null one stays as it is) and sends
     * them to the server.
     */
    fun saveAccountPreferences(visibility: String? = null, sensitive: Boolean? = null, language: String? = null, quotePolicy: String? = null) {
        val account = accountManager.activeAccount ?: return
        lifecycleScope.launch {
            accountManager.updateAccount(account) { current ->
                current.copy(
                    defaultPostPrivacy = visibility?.let { v -> Visibility.entries.firstOrNull { it.serverName() == v } } ?: current.defaultPostPrivacy,
                    defaultMediaSensitivity = sensitive ?: current.defaultMediaSensitivity,
                    defaultPostLanguage = language ?: current.defaultPostLanguage,
                    defaultQuotePolicy = quotePolicy?.let { q -> QuotePolicy.entries.firstOrNull { it.value == q } } ?: current.defaultQuotePolicy,
                )
            }
        }
        syncWithServer(visibility, sensitive, language, quotePolicy)
    }

    /**
     * Sends the posting defaults to the server (preferenceFlow), those not given as the active
     * account has them; sensitive null leaves the server's flag as it is.
     */
    fun syncWithServer(visibility: String?, sensitive: Boolean?, language: String? = null, quotePolicy: String? = null) {
        val account = accountManager.activeAccount ?: return
        lifecycleScope.launch {
            preferenceFlow(
                this@AccountPreferencesFragment,
                visibility ?: account.defaultPostPrivacy.serverName(),
                sensitive,
                language ?: account.defaultPostLanguage,
                quotePolicy ?: account.defaultQuotePolicy.value,
            )
        }
    }

    companion object {
        const val KEY_DEFAULT_MEDIA_SENSITIVITY = "defaultMediaSensitivity"
        const val KEY_ALWAYS_SHOW_SENSITIVE_MEDIA = "alwaysShowSensitiveMedia"
        const val KEY_ALWAYS_OPEN_SPOILER = "alwaysOpenSpoiler"
        const val KEY_MEDIA_PREVIEW_ENABLED = "mediaPreviewEnabled"
        const val KEY_HOME_BOOSTS = "tabFilterHomeBoosts"
        const val KEY_HOME_REPLIES = "tabFilterHomeReplies_v2"
        const val KEY_HOME_SELF_BOOSTS = "tabShowHomeSelfBoosts"

        /** The keys PreferenceKeyUpdater saves on the account, with their titles, in the order shown. */
        private val ACCOUNT_SWITCHES = listOf(
            KEY_ALWAYS_SHOW_SENSITIVE_MEDIA to R.string.pref_always_show_sensitive_media,
            KEY_ALWAYS_OPEN_SPOILER to R.string.pref_always_open_spoiler,
            KEY_MEDIA_PREVIEW_ENABLED to R.string.pref_media_preview_enabled,
            KEY_HOME_BOOSTS to R.string.pref_home_show_boosts,
            KEY_HOME_REPLIES to R.string.pref_home_show_replies,
            KEY_HOME_SELF_BOOSTS to R.string.pref_home_show_self_boosts,
        )

        /** The account's field that PreferenceKeyUpdater sets for the key. */
        private fun switchValue(account: db.AccountEntity, key: String): Boolean = when (key) {
            KEY_ALWAYS_SHOW_SENSITIVE_MEDIA -> account.alwaysShowSensitiveMedia
            KEY_ALWAYS_OPEN_SPOILER -> account.alwaysOpenSpoiler
            KEY_MEDIA_PREVIEW_ENABLED -> account.mediaPreviewEnabled
            KEY_HOME_BOOSTS -> account.isShowHomeBoosts
            KEY_HOME_REPLIES -> account.isShowHomeReplies
            else -> account.isShowHomeSelfBoosts
        }

        /** saveAccountPreferences with the defaults Kotlin fills in: bit i of mask set takes parameter i's default. */
        @JvmStatic
        fun `saveAccountPreferences$default`(
            fragment: AccountPreferencesFragment,
            visibility: String?,
            sensitive: Boolean?,
            language: String?,
            quotePolicy: String?,
            mask: Int,
        ) = fragment.saveAccountPreferences(
            if (mask and 1 != 0) null else visibility,
            if (mask and 2 != 0) null else sensitive,
            if (mask and 4 != 0) null else language,
            if (mask and 8 != 0) null else quotePolicy,
        )

        /** The name the server uses for a visibility (its JSON name). */
        private fun Visibility.serverName(): String = name.lowercase()
    }
}
