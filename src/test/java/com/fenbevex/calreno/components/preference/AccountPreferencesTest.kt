package com.fenbevex.calreno.components.preference

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.preference.SwitchPreferenceCompat
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import events.PreferenceChangedEvent
import events.TimelineEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.MastodonApi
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
import server.ServerUsers
import server.SocialServer

/**
 * The account settings, opened through PreferencesActivity's intent: the media-sensitivity default kept
 * in sync with the server, and the account's own switches (sensitive media, spoilers, home filters).
 */
@RunWith(RobolectricTestRunner::class)
class AccountPreferencesTest {
    private lateinit var server: SocialServer
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication

    @Before
    fun setUp() {
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        AppDatabase.getInstance(app).clearAllTables()
    }

    @After
    fun tearDown() {
        AppDatabase.getInstance(app).clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    @Test
    fun switchingSensitiveMediaOnSavesItInTheAccountAndOnTheServer() {
        val token = signIn("carol")
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write", Account("1", "carol")) }
        val fragment = open()
        val switch = fragment.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_DEFAULT_MEDIA_SENSITIVITY)!!
        assertEquals(false, switch.isChecked)

        switch.performClick()
        val api = NetworkModule.create(MastodonApi::class.java, null)
        waitFor { runBlocking { (api.verifyToken("Bearer $token", "localhost").i as Account).source?.locked == true } }
        waitFor { app.accountManager.activeAccount!!.defaultMediaSensitivity }
        assertTrue(switch.isChecked)
        // The server's answer is saved too before the test ends (else its row would outlive the test's clean-up).
        waitFor { fragment.lifecycleScope.coroutineContext.job.children.none() }
    }

    @Test
    fun aRefusedSyncKeepsTheLocalValueAndOffersARetry() {
        // A token the server doesn't know: the PATCH is refused with 401.
        runBlocking { app.accountManager.addAccount("stale", "localhost", "id", "secret", "read write", Account("1", "carol")) }
        val fragment = open()
        fragment.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_DEFAULT_MEDIA_SENSITIVITY)!!.performClick()

        val failed = fragment.getString(R.string.pref_failed_to_sync)
        waitFor { fragment.requireActivity().window.decorView.findViewsWithText(failed) }
        assertTrue(app.accountManager.activeAccount!!.defaultMediaSensitivity)
    }

    @Test
    fun theAccountsOwnSwitchesAreSavedOnTheAccountOnlyAndAnnounced() {
        val token = signIn("dave")
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write", Account("2", "dave")) }
        val events = ArrayList<TimelineEvent>()
        val collecting = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { app.eventHub.events.collect { events.add(it) } }
        val fragment = open()

        fragment.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_ALWAYS_OPEN_SPOILER)!!.performClick()
        waitFor { app.accountManager.activeAccount!!.alwaysOpenSpoiler }
        fragment.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_HOME_BOOSTS)!!.performClick()
        waitFor { !app.accountManager.activeAccount!!.isShowHomeBoosts }
        collecting.cancel()

        val account = app.accountManager.activeAccount!!
        // Each key sets its own field; the others keep theirs.
        assertFalse(account.alwaysShowSensitiveMedia)
        assertTrue(account.isShowHomeReplies && account.isShowHomeSelfBoosts && account.mediaPreviewEnabled)
        assertEquals(listOf(PreferenceChangedEvent("alwaysOpenSpoiler"), PreferenceChangedEvent("tabFilterHomeBoosts")), events)
        // Reopened, the screen shows what the account holds.
        val reopened = open()
        assertTrue(reopened.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_ALWAYS_OPEN_SPOILER)!!.isChecked)
        assertFalse(reopened.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_HOME_BOOSTS)!!.isChecked)
    }

    @Test
    fun twoSwitchesChangedBeforeEitherIsStoredAreBothKept() {
        runBlocking { app.accountManager.addAccount("token", "localhost", "id", "secret", "read write", Account("3", "erin")) }
        val fragment = open()
        // The second change starts while the first is being stored: each applies to the account as stored when it runs.
        fragment.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_ALWAYS_OPEN_SPOILER)!!.performClick()
        fragment.findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_HOME_BOOSTS)!!.performClick()
        waitFor { fragment.lifecycleScope.coroutineContext.job.children.none() }

        val account = app.accountManager.activeAccount!!
        assertTrue(account.alwaysOpenSpoiler)
        assertFalse(account.isShowHomeBoosts)
    }

    /** The account settings as the app opens them: PreferencesActivity given ACCOUNT_PREFERENCES. */
    private fun open(): AccountPreferencesFragment {
        val intent = PreferencesActivity.newIntent(app, PreferencesActivity.ACCOUNT_PREFERENCES)
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as AccountPreferencesFragment
    }

    private fun android.view.View.findViewsWithText(text: String): Boolean {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView }
    }

    /** The server answers on OkHttp's threads; the app goes on on the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The user signs in through the server's authorize page; the app exchanges the code for a token. */
    private fun signIn(username: String) = ServerUsers.appToken(server.address(), username, "read write")
}
