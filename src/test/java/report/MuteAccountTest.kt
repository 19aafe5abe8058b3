/*
 * Robolectric tests drive the account profile screen against a SocialServer started on a free
 * port, whose address reaches the app through the calreno.server system property. Each test signs
 * alice in through the account manager and opens bob's profile after bob has posted. Each action
 * then waits until the view model's profile value is replaced, and only after that are the
 * relationship text or the menu titles checked. The settle helper polls the main looper for up to
 * ten seconds, so work finished off the main thread can post its results back. After each test the
 * looper is drained, the property cleared, the server stopped and all database tables emptied.
 */
package report

import app.core.DispatchLambda
import android.os.Looper
import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder
import app.poll.ui.DialogClicks
import com.fenbevex.calreno.components.report.ReportActivity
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
import server.resumeComposeDispatchers

/**
 * Muting an account for a time from its profile (AccountActivity, opened by its intent), as the mute dialog's
 * answer reaches app/core/DispatchLambda case 11, and the profile's menu (follow, mute, block, report), against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MuteAccountTest {
    /**
     * Port 0 lets the server pick a free port. The property is set while the field is initialised,
     * so it is already in place when a test builds an activity.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        // Runs tasks still queued on the main looper before the server and database are torn down.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        // Empties every table so rows written during one test do not carry into the next.
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * Polls until done returns true or ten seconds pass. Each round advances the paused main
     * looper by 50 ms and sleeps 20 ms so background threads get time. On timeout it returns
     * quietly, leaving the assertions after it to fail.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Alice (signed in with [token]) on Bob's profile, opened by its intent, its first load done. */
    private fun bobsProfile(token: String): AccountActivity {
        // Parsing bob's post gives his server-side account id, status.account.id, from which the
        // profile intent is built.
        val bob = ServerUsers.token(server.address(), "bob")
        val status = ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "Hi").use {
            NetworkModule.moshi.adapter(Status::class.java).fromJson(it.body.string())!!
        }
        // Registers alice's token with the app's account manager before the activity is built on
        // the next line.
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so its views lay out.
        val activity = Robolectric.buildActivity(AccountActivity::class.java, lk.g_2.z(app, status.account.id)).setup().visible().get()
        // A non-null profile value means the first load has finished.
        settle { activity.viewModel.profile.value != null }
        return activity
    }

    /** The mute dialog's answer (notifications, duration in seconds), as app/core/DispatchLambda case 11 takes it. */
    private fun mute(activity: AccountActivity, notifications: Boolean, seconds: Int) {
        // The wait compares identity (!==) rather than equality, so any newly set value ends it,
        // even one equal to the old.
        val before = activity.viewModel.profile.value
        DispatchLambda(11, activity).l(notifications, seconds)
        settle { activity.viewModel.profile.value !== before }
    }

    private fun relationship(activity: AccountActivity) = activity.binding.relationshipText.text.toString()

    @Test
    fun aMuteForASecondShowsOnTheProfileAndEndsByItself() {
        val activity = bobsProfile(ServerUsers.token(server.address(), "alice"))
        // Checks that the relationship text does not mention muting beforehand; without this, the
        // check after the mute would prove nothing.
        assertFalse(app.getString(R.string.profile_muting) in relationship(activity))

        // A one-second mute that keeps notifications.
        mute(activity, false, 1)
        assertTrue(app.getString(R.string.profile_muting) in relationship(activity))

        // Sleeps past the one-second mute. A reload is then started by hand on the view model's
        // scope and awaited the same way as in mute.
        Thread.sleep(1100)
        val before = activity.viewModel.profile.value
        activity.viewModel.viewModelScope.launch { activity.viewModel.load() }
        settle { activity.viewModel.profile.value !== before }
        assertFalse(app.getString(R.string.profile_muting) in relationship(activity))
    }

    @Test
    fun aMuteThatDoesNotGetThroughKeepsTheProfileAndSaysWhy() {
        val activity = bobsProfile(ServerUsers.token(server.address(), "alice"))
        // Stops the server after the profile has loaded, so the mute request fails while the
        // loaded profile is still held.
        server.stop()
        mute(activity, true, 0)
        val shown = activity.viewModel.profile.value
        // On failure the profile becomes an Error that still carries the last loaded data, so
        // bob's account stays shown.
        assertTrue(shown is Error)
        assertEquals("bob", shown!!.data!!.account.username)
        assertFalse(app.getString(R.string.profile_muting) in relationship(activity))
    }

    @Test
    fun theProfilesMenuFollowsMutesThroughItsDialogBlocksOnceConfirmedAndOpensTheReport() {
        resumeComposeDispatchers() // the dialogs are Compose's
        val activity = bobsProfile(ServerUsers.token(server.address(), "alice"))
        // A fresh MenuBuilder is filled on each call, so the titles reflect the current
        // relationship rather than an earlier menu.
        fun menu(): Menu = MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }
        fun titles() = menu().let { menu -> (0 until menu.size()).map { menu.getItem(it).title.toString() } }
        // Finds the one item whose title matches exactly and performs it; single throws if there
        // are none or several. It then idles 100 ms so the click's work, and any dialog it opens,
        // can run.
        fun tap(title: String) = menu().let { menu ->
            (menu as MenuBuilder).performItemAction((0 until menu.size()).map(menu::getItem).single { it.title == title }, 0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Waits for the profile's reload after [action] (a change the server has taken).
        fun reloaded(action: () -> Unit) {
            val before = activity.viewModel.profile.value
            action()
            settle { activity.viewModel.profile.value !== before }
        }
        // Bob is not yet followed, muted or blocked, so each item offers the forward action.
        assertEquals(listOf("Follow", "Mute", "Block", "Report"), titles())
        reloaded { tap("Follow") }
        assertEquals("Following", relationship(activity))
        tap("Mute")
        // The menu's Mute does not mute straight away. It opens a dialog whose texts DialogClicks
        // reads back, and only that dialog's Mute button sends the request.
        assertEquals(listOf("Mute @bob?", "Hide notifications from this user", "Duration", "Cancel", "Mute"), DialogClicks.texts())
        reloaded { DialogClicks.click("Mute") }
        // Both states show, joined by a middle dot.
        assertEquals("Following · Muted", relationship(activity))
        tap("Block")
        // Block asks for confirmation first, and the block only goes through on OK.
        assertEquals(listOf("Block @bob?", "Cancel", "OK"), DialogClicks.texts())
        reloaded { DialogClicks.click("OK") }
        // After the block the follow is gone and the menu offers Unmute and Unblock, while Report
        // stays.
        assertEquals(listOf("Follow", "Unmute", "Unblock", "Report"), titles())
        reloaded { tap("Unblock") }
        // Unblocking leaves the mute in place but does not bring back the follow.
        assertEquals("Muted", relationship(activity))

        tap("Report")
        // Report starts another activity rather than changing the profile, so the intent is read
        // from the shadow's record of started activities.
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // The report screen learns which account to report through the EXTRA_ACCOUNT_ID extra,
        // which must match the profile's account id.
        assertEquals(activity.viewModel.accountId, report.getStringExtra(ReportActivity.EXTRA_ACCOUNT_ID))
    }
}
