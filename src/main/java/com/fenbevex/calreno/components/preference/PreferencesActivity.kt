package com.fenbevex.calreno.components.preference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenbevex.calreno.R

/**
 * Hosts the settings: the app's (PreferencesFragment), or, when started with
 * [EXTRA_PREFERENCE_TYPE] = [ACCOUNT_PREFERENCES], the active account's (AccountPreferencesFragment).
 */
class PreferencesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = intent.getIntExtra(EXTRA_PREFERENCE_TYPE, GENERAL_PREFERENCES) == ACCOUNT_PREFERENCES
        setTitle(if (account) R.string.action_view_account_preferences else R.string.action_view_preferences)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val fragment = if (account) AccountPreferencesFragment() else PreferencesFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_PREFERENCE_TYPE = "EXTRA_PREFERENCE_TYPE"
        const val GENERAL_PREFERENCES = 0
        const val ACCOUNT_PREFERENCES = 1

        /** The settings screen of the given type (GENERAL_PREFERENCES or ACCOUNT_PREFERENCES). */
        @JvmStatic
        fun newIntent(context: Context, type: Int): Intent =
            Intent(context, PreferencesActivity::class.java).putExtra(EXTRA_PREFERENCE_TYPE, type)
    }
}
