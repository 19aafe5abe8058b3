/*
 * Drives the general and account settings screens through PreferencesActivity under Robolectric,
 * checking that each choice reaches shared preferences or the account rows and shows again when
 * the screen is rebuilt. Each test starts from empty database tables and cleared default shared
 * preferences, adds any accounts it needs through the application's account manager, then opens
 * the activity with open(), which returns whatever fragment sits in the content frame. Account
 * writes finish off the main thread, so checks on them go through waitFor, which runs the main
 * looper until the condition holds.
 */
package com.fenbevex.calreno.components.preference

import android.os.Looper
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's settings screen (PreferencesActivity hosting PreferencesFragment). */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * Every notification kind; the tests expect the filter switch to be on when an account's
     * filter equals this whole set and off when it is empty.
     */
    private val kinds = NotificationChannelData.entries.toSet()

    @Before
    fun setUp() {
        // Both stores are emptied, so each test starts with no account and with the list at its
        // default value.
        AppDatabase.getInstance(app).clearAllTables()
        // commit rather than apply, so the clear is written before the screen reads its values; a
        // position stored by an earlier test would otherwise break the "top" default expected
        // below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
    }

    @After
    fun tearDown() {
        AppDatabase.getInstance(app).clearAllTables()
    }

    @Test
    fun aChosenListValueAndTheNotificationsSwitchAreStoredAndShownAgain() {
        // The filter switch writes to the accounts, so one is added before the screen opens.
        runBlocking { app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "carol")) }
        var fragment = open(PreferencesActivity.GENERAL_PREFERENCES) as PreferencesFragment
        val position = fragment.findPreference<ListPreference>(PreferencesFragment.KEY_MAIN_NAV_POSITION)!!
        assertEquals("top", position.value)
        // What the list's dialog does with the user's choice.
        if (position.callChangeListener("bottom")) position.value = "bottom"
        fragment.findPreference<SwitchPreferenceCompat>(PreferencesFragment.KEY_NOTIFICATIONS_FILTER)!!.performClick()

        // The assignment has already reached shared preferences, so this read needs no wait.
        assertEquals("bottom", PreferenceManager.getDefaultSharedPreferences(app).getString(PreferencesFragment.KEY_MAIN_NAV_POSITION, null))
        // The filter lands on the account asynchronously, hence the wait for it to equal the full
        // set of kinds.
        waitFor { app.accountManager.activeAccount!!.notificationsFilter == kinds }

        // A new activity reads both values back, showing they are stored rather than held by the
        // first fragment.
        fragment = open(PreferencesActivity.GENERAL_PREFERENCES) as PreferencesFragment
        assertEquals("bottom", fragment.findPreference<ListPreference>(PreferencesFragment.KEY_MAIN_NAV_POSITION)!!.value)
        assertTrue(fragment.findPreference<SwitchPreferenceCompat>(PreferencesFragment.KEY_NOTIFICATIONS_FILTER)!!.isChecked)
    }

    @Test
    fun theNavigationPositionIconFollowsTheChoice() {
        val position = (open(PreferencesActivity.GENERAL_PREFERENCES) as PreferencesFragment)
            .findPreference<ListPreference>(PreferencesFragment.KEY_MAIN_NAV_POSITION)!!
        // The icon is checked by the drawable resource it was created from: the default "top"
        // shows the mirrored icon, and choosing "bottom" swaps it for the plain one.
        assertEquals(R.drawable.ic_bottom_navigation_24dp_mirrored, shadowOf(position.icon).createdFromResId)
        if (position.callChangeListener("bottom")) position.value = "bottom"
        assertEquals(R.drawable.ic_bottom_navigation_24dp, shadowOf(position.icon).createdFromResId)
    }

    @Test
    fun theAccountExtraOpensTheAccountSettings() {
        runBlocking { app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "carol")) }
        // With ACCOUNT_PREFERENCES the same activity hosts AccountPreferencesFragment instead of
        // PreferencesFragment.
        assertTrue(open(PreferencesActivity.ACCOUNT_PREFERENCES) is AccountPreferencesFragment)
    }

    @Test
    fun switchingTheFilterOffLetsTheKindsThroughForEveryAccount() {
        runBlocking {
            app.accountManager.addAccount("t1", "localhost", "id", "secret", "read", Account("1", "carol"))
            app.accountManager.addAccount("t2", "localhost", "id", "secret", "read", Account("2", "dave"))
            // Every account starts with every kind filtered, so the switch should open checked.
            for (account in app.accountManager.accounts) app.accountManager.updateAccount(account) { it.copy(notificationsFilter = kinds) }
        }
        val switch = (open(PreferencesActivity.GENERAL_PREFERENCES) as PreferencesFragment)
            .findPreference<SwitchPreferenceCompat>(PreferencesFragment.KEY_NOTIFICATIONS_FILTER)!!
        assertTrue(switch.isChecked)

        switch.performClick()
        // Waits until both accounts, not only the active one, have empty filters; the size check
        // stops an empty account list from passing the all() test trivially.
        waitFor { app.accountManager.accounts.size == 2 && app.accountManager.accounts.all { it.notificationsFilter.isEmpty() } }
        // The switch itself shows off once the accounts are cleared.
        assertFalse(switch.isChecked)
    }

    @Test
    fun withNoAccountTheScreenOpensWithTheFilterOff() {
        // With no account the switch opens unchecked.
        val fragment = open(PreferencesActivity.GENERAL_PREFERENCES) as PreferencesFragment
        assertFalse(fragment.findPreference<SwitchPreferenceCompat>(PreferencesFragment.KEY_NOTIFICATIONS_FILTER)!!.isChecked)
    }

    /**
     * Builds the activity through its full setup, then returns the fragment in the content frame;
     * callers cast it to the class they expect, so a different fragment fails with a
     * ClassCastException.
     */
    private fun open(type: Int): androidx.fragment.app.Fragment {
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java, PreferencesActivity.newIntent(app, type)).setup().get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    /**
     * Polls up to 100 times, idling the main looper before each check and sleeping 20 ms after a
     * miss, so it gives up after about two seconds plus looper time and fails with an
     * AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
