package com.fenbevex.calreno.components.preference

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Keeping the account's posting defaults in sync with the server: the account settings' media-sensitivity switch. */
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
        val switch = open().findPreference<SwitchPreferenceCompat>(AccountPreferencesFragment.KEY_DEFAULT_MEDIA_SENSITIVITY)!!
        assertEquals(false, switch.isChecked)

        switch.performClick()
        val api = NetworkModule.create(MastodonApi::class.java, null)
        waitFor { runBlocking { (api.verifyToken("Bearer $token", "localhost").i as Account).source?.locked == true } }
        waitFor { app.accountManager.activeAccount!!.defaultMediaSensitivity }
        assertTrue(switch.isChecked)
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

    private fun open(): AccountPreferencesFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AccountPreferencesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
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
