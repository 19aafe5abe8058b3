package report

import account.AccountViewModel
import account.AccountViewModelLambda
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Error
import server.ServerUsers
import server.SocialServer

/**
 * Muting an account for a time, as the mute dialog (app/core/DispatchLambda case 11, still pending) launches it:
 * AccountViewModelLambda kind 5 on the profile's view model, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MuteAccountTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Alice (signed in with [token]) on Bob's profile, its first load done. */
    private fun bobsProfile(token: String): AccountViewModel {
        val bob = ServerUsers.token(server.address(), "bob")
        val status = ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "Hi").use {
            NetworkModule.moshi.adapter(Status::class.java).fromJson(it.body.string())!!
        }
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        val api = NetworkModule.create(MastodonApi::class.java, app.accountManager.activeAccount!!)
        val model = AccountViewModel(api, status.account.id, "1")
        settle { model.profile.value != null }
        return model
    }

    private fun mute(model: AccountViewModel, notifications: Boolean, seconds: Int) {
        val before = model.profile.value
        // As the mute dialog (DispatchLambda case 11) launches it.
        rj.v_2.w(model.viewModelScope, null, 0, AccountViewModelLambda(model, 5, notifications, seconds, null), 3)
        settle { model.profile.value !== before }
    }

    @Test
    fun aMuteForASecondShowsOnTheProfileAndEndsByItself() {
        val model = bobsProfile(ServerUsers.token(server.address(), "alice"))
        assertFalse(model.profile.value!!.data!!.relationship!!.muting)

        mute(model, false, 1)
        assertTrue(model.profile.value!!.data!!.relationship!!.muting)

        Thread.sleep(1100)
        val before = model.profile.value
        model.viewModelScope.launch { model.load() }
        settle { model.profile.value !== before }
        assertFalse(model.profile.value!!.data!!.relationship!!.muting)
    }

    @Test
    fun aMuteTheServerRefusesKeepsTheProfileAndSaysWhy() {
        val model = bobsProfile(ServerUsers.token(server.address(), "alice"))
        server.stop()
        mute(model, true, 0)
        val shown = model.profile.value
        assertTrue(shown is Error)
        assertFalse(shown!!.data!!.relationship!!.muting)
        assertEquals("bob", shown.data!!.account.username)
    }
}
