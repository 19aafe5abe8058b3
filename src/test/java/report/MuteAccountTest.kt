package report

import app.core.DispatchLambda
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.account.AccountActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Error
import server.ServerUsers
import server.SocialServer

/**
 * Muting an account for a time from its profile (AccountActivity, opened by its intent), as the mute dialog's
 * answer reaches app/core/DispatchLambda case 11 (no first-commit code in the build shows that dialog), against the stand-in.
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

    /** Alice (signed in with [token]) on Bob's profile, opened by its intent, its first load done. */
    private fun bobsProfile(token: String): AccountActivity {
        val bob = ServerUsers.token(server.address(), "bob")
        val status = ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "Hi").use {
            NetworkModule.moshi.adapter(Status::class.java).fromJson(it.body.string())!!
        }
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        val activity = Robolectric.buildActivity(AccountActivity::class.java, lk.g_2.z(app, status.account.id)).setup().visible().get()
        settle { activity.viewModel.profile.value != null }
        return activity
    }

    /** The mute dialog's answer (notifications, duration in seconds), as app/core/DispatchLambda case 11 takes it. */
    private fun mute(activity: AccountActivity, notifications: Boolean, seconds: Int) {
        val before = activity.viewModel.profile.value
        DispatchLambda(11, activity).l(notifications, seconds)
        settle { activity.viewModel.profile.value !== before }
    }

    private fun relationship(activity: AccountActivity) = activity.binding.relationshipText.text.toString()

    @Test
    fun aMuteForASecondShowsOnTheProfileAndEndsByItself() {
        val activity = bobsProfile(ServerUsers.token(server.address(), "alice"))
        assertFalse(app.getString(R.string.profile_muting) in relationship(activity))

        mute(activity, false, 1)
        assertTrue(app.getString(R.string.profile_muting) in relationship(activity))

        Thread.sleep(1100)
        val before = activity.viewModel.profile.value
        activity.viewModel.viewModelScope.launch { activity.viewModel.load() }
        settle { activity.viewModel.profile.value !== before }
        assertFalse(app.getString(R.string.profile_muting) in relationship(activity))
    }

    @Test
    fun aMuteThatDoesNotGetThroughKeepsTheProfileAndSaysWhy() {
        val activity = bobsProfile(ServerUsers.token(server.address(), "alice"))
        server.stop()
        mute(activity, true, 0)
        val shown = activity.viewModel.profile.value
        assertTrue(shown is Error)
        assertEquals("bob", shown!!.data!!.account.username)
        assertFalse(app.getString(R.string.profile_muting) in relationship(activity))
    }
}
