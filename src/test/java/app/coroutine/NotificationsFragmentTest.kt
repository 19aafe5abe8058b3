/*
 * Tests first set up the server over HTTP as alice and bob: posts, favourites, follows, a
 * suspension or a bad token. They then build MainActivity for alice and switch to the
 * notifications page through its tab or its view pager. await is the common wait: it pumps the
 * main looper and collects the visible text until every wanted string appears. The screen's state
 * is then read back from that text, the RecyclerView's layout manager and the stored account.
 * screen holds the live controller so teardown can destroy the activity before the server and
 * database are reset.
 */
package app.coroutine

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenbevex.calreno.CalrenoApplication
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ServerUsers
import server.SocialServer
import java.time.Duration

/** The main screen's notifications tab lists what other users did to the logged-in user's account and posts. */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun clear() {
        // Destroying the activity and draining the looper comes before stopping the server, so no
        // pending load runs against a stopped server or an emptied database.
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * The response is closed by use once its body has been read into the returned string.
     */
    private fun post(token: String, path: String, vararg fields: Pair<String, String>): String =
        ServerUsers.post(server.address(), path, token, *fields).use { it.body.string() }

    private fun id(json: String) = ServerUsers.id(json)

    /**
     * Collects texts depth-first in child order, so a Button's label counts as text too. Text
     * inside a hidden parent is skipped, because isShown checks every ancestor.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main thread until the window shows all of [wanted] (the loads run on other threads meanwhile). */
    private fun await(root: View, vararg wanted: String): List<String> {
        // Each of the 300 passes advances the looper clock by 20 ms and sleeps 5 ms of real time.
        // Giving up after 6 s of looper time lets a missing string fail with the full list of
        // texts shown.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val shown = texts(root)
            if (wanted.all { it in shown }) return shown
            Thread.sleep(5)
        }
        throw AssertionError("${wanted.toList()} not all shown; shown: ${texts(root)}")
    }

    @Test
    fun theNotificationsTabShowsWhoFollowedAndFavouritedAndTheFilterHidesAKind() {
        val alice = ServerUsers.token(server.address(), "alice")
        val bob = ServerUsers.token(server.address(), "bob")
        val note = post(alice, "api/v1/statuses", "status" to "my first post")
        // The id of the status's author is taken from its JSON. The pattern only matches ids made
        // of word characters.
        val aliceId = Regex("\"account\":\\{\"id\":\"(\\w+)\"").find(note)!!.groupValues[1]
        post(bob, "api/v1/accounts/$aliceId/follow")
        post(bob, "api/v1/statuses/${id(note)}/favourite")
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }

        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()
        main.binding.primaryTabLayout.getTabAt(1)!!.select()
        val root = main.window.decorView
        val shown = await(root, "bob favourited your post", "bob followed you")
        // Newest first: the favourite (with the post's text) above the follow.
        assertEquals(listOf("bob favourited your post", "@bob", "my first post", "bob followed you", "@bob"),
            shown.dropWhile { it != "bob favourited your post" }.take(5))

        // The filter leaves follows out: the account keeps the choice and the server is asked without them.
        main.findViewById<View>(com.fenbevex.calreno.R.id.buttonFilter)!!.performClick()
        // The click opens the filter as an AlertDialog, which is fetched as the latest dialog
        // shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Idling lays out the dialog's list, so that row 1 exists as a child view to click.
        shadowOf(Looper.getMainLooper()).idle()
        // Toggling row 1 is expected to leave follows out, as the filter assertion below checks.
        dialog.listView!!.let { it.performItemClick(it.getChildAt(1), 1, 1) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The reload goes over the network: up to 10 s of real time, not a number of passes.
        val until = System.currentTimeMillis() + 10_000
        // Each await returns once the favourite is still shown, and throws if it ever vanishes.
        // Only the follow disappearing ends the test with success.
        while (System.currentTimeMillis() < until) {
            val now = await(root, "bob favourited your post")
            Thread.sleep(5)
            if ("bob followed you" !in now) {
                // The choice is stored on the active account as the set of kinds left out.
                assertEquals(setOf(NotificationChannelData.FOLLOW), app.accountManager.activeAccount!!.notificationsFilter)
                return
            }
        }
        throw AssertionError("the follow is still shown: ${texts(root)}")
    }

    @Test
    fun theTabComesBackAtTheReadingPosition() {
        val alice = ServerUsers.token(server.address(), "alice")
        val bob = ServerUsers.token(server.address(), "bob")
        // Thirty posts, each favourited, give 30 notifications, with the newest (post 29) at row
        // 0. Row n therefore shows post 29 - n, so row 20 shows post 9.
        val notes = (0 until 30).map { post(alice, "api/v1/statuses", "status" to "post $it") }
        notes.forEach { post(bob, "api/v1/statuses/${id(it)}/favourite") }
        val aliceId = Regex("\"account\":\\{\"id\":\"(\\w+)\"").find(notes[0])!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }

        val first = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible()
        first.get().binding.viewPager.setCurrentItem(1, false)
        await(first.get().window.decorView, "post 29")
        val list = first.get().findViewById<RecyclerView>(com.fenbevex.calreno.R.id.recyclerView)!!
        list.scrollToPosition(20)
        // Waiting for "post 9" confirms that row 20 has been laid out after the scroll.
        await(first.get().window.decorView, "post 9")
        val kept = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        val state = android.os.Bundle()
        // The bundle is filled before the first activity is destroyed, and it is the only thing
        // handed to the second one.
        first.saveInstanceState(state).pause().stop().destroy()

        // A new screen from the saved state loads the notifications again and shows them from the same row on.
        val second = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup(state).visible()
        await(second.get().window.decorView, "post 9")
        val shown = second.get().findViewById<RecyclerView>(com.fenbevex.calreno.R.id.recyclerView)!!
        val top = (shown.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        // The scroll must have moved far down, so that matching positions below cannot pass just
        // by both lists resting at the top.
        assertTrue(kept >= 19)
        assertEquals(kept, top)
        // Ties the restored row to its content, using the same mapping of row n to post 29 - n.
        assertTrue("post ${29 - kept}" in texts(shown.layoutManager!!.findViewByPosition(top)!!))
    }

    @Test
    fun aNewNotificationShowsAtTheTopOfAListAtItsTop() {
        val alice = ServerUsers.token(server.address(), "alice")
        val bob = ServerUsers.token(server.address(), "bob")
        val notes = (0 until 3).map { post(alice, "api/v1/statuses", "status" to "post $it") }
        notes.forEach { post(bob, "api/v1/statuses/${id(it)}/favourite") }
        val aliceId = Regex("\"account\":\\{\"id\":\"(\\w+)\"").find(notes[0])!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()
        main.binding.viewPager.setCurrentItem(1, false)
        // "post 2" is the newest of the three and appears first, so the first load is shown.
        await(main.window.decorView, "post 2")

        // A newer notification comes in on a reload: the list, at its top, moves up to show it first.
        post(bob, "api/v1/statuses/${id(post(alice, "api/v1/statuses", "status" to "post new"))}/favourite")
        val list = main.findViewById<RecyclerView>(com.fenbevex.calreno.R.id.recyclerView)!!
        (list.adapter as NotificationsAdapter).refresh()
        // refresh runs on the adapter directly. The wait covers the reload over the network.
        await(main.window.decorView, "post new")
        val top = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        // A list that was resting at the top must end with its first visible row at 0, the new
        // item.
        assertEquals(0, top)
        assertTrue("post new" in texts(list.layoutManager!!.findViewByPosition(0)!!))
    }

    @Test
    fun aRecreatedScreenKeepsTheTabsViewModelAndReloadsThroughTheNewTab() {
        val alice = ServerUsers.token(server.address(), "alice")
        val bob = ServerUsers.token(server.address(), "bob")
        val note = post(alice, "api/v1/statuses", "status" to "post 0")
        post(bob, "api/v1/statuses/${id(note)}/favourite")
        val aliceId = Regex("\"account\":\\{\"id\":\"(\\w+)\"").find(note)!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible()
        controller.get().binding.viewPager.setCurrentItem(1, false)
        await(controller.get().window.decorView, "post 0")

        // A rotation keeps the view model; its reload reads the filter without the tab it came from.
        controller.recreate()
        // After recreation the view pager is new and has to be switched to the notifications page
        // again.
        controller.get().binding.viewPager.setCurrentItem(1, false)
        post(bob, "api/v1/statuses/${id(post(alice, "api/v1/statuses", "status" to "post new"))}/favourite")
        (controller.get().findViewById<RecyclerView>(com.fenbevex.calreno.R.id.recyclerView)!!.adapter as NotificationsAdapter).refresh()
        // The new item can only appear if the kept view model's reload, started from the new tab's
        // adapter, succeeds.
        await(controller.get().window.decorView, "post new")
    }

    @Test
    fun aRefusedTokenShowsTheErrorWithRetry() {
        // The server refuses "not-a-token", so the tab's first load fails.
        runBlocking { app.accountManager.addAccount("not-a-token", "localhost", "id", "secret", "read", Account("1", "alice")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()
        main.binding.viewPager.setCurrentItem(1, false)
        // The retry button's label shows up in the text walk, because Button is a TextView.
        val shown = await(main.window.decorView, "Retry")
        assertTrue(shown.any { it.startsWith("An error occurred") })
    }

    /** An admin's suspension of an account the user followed (and that followed the user) shows why the follows went. */
    @Test
    fun aSuspensionThatCutFollowsIsExplained() {
        val alice = ServerUsers.token(server.address(), "alice")
        val bob = ServerUsers.token(server.address(), "bob")
        val accountId = Regex("\"account\":\\{\"id\":\"(\\w+)\"")
        val aliceId = accountId.find(post(alice, "api/v1/statuses", "status" to "hello"))!!.groupValues[1]
        val bobId = accountId.find(post(bob, "api/v1/statuses", "status" to "hi"))!!.groupValues[1]
        // The follows go both ways, so the suspension cuts a follow in each direction.
        post(alice, "api/v1/accounts/$bobId/follow")
        post(bob, "api/v1/accounts/$aliceId/follow")
        // The suspension happens before alice signs in, so the first load already includes its
        // notification.
        server.suspendAccount("bob")
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }

        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()
        main.binding.viewPager.setCurrentItem(1, false)
        val shown = await(main.window.decorView, "Follows cut")
        // The explanation is the second text after the "Follows cut" heading in tree order. The
        // text in between is not checked.
        assertEquals("An admin of localhost suspended bob: you no longer follow each other.",
            shown[shown.indexOf("Follows cut") + 2])
    }

    @Test
    fun turningTheFilterBarOffHidesItOnTheTab() {
        val alice = ServerUsers.token(server.address(), "alice")
        val note = post(alice, "api/v1/statuses", "status" to "my first post")
        val aliceId = Regex("\"account\":\\{\"id\":\"(\\w+)\"").find(note)!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()
        main.binding.primaryTabLayout.getTabAt(1)!!.select()
        // Idling lets the tab lay out, so the filter button's isShown reflects the preference's
        // starting value.
        shadowOf(Looper.getMainLooper()).idle()
        val filter = main.findViewById<View>(com.fenbevex.calreno.R.id.buttonFilter)!!
        assertTrue(filter.isShown)

        // The preference changes and the app says so: the tab hides its filter bar (SuspendLambda case 3).
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showNotificationsFilter", false).commit()
        // The preference is committed before the event is dispatched, so anything that reads it on
        // the event already sees false.
        runBlocking { app.eventHub.dispatch(events.PreferenceChangedEvent("showNotificationsFilter")) }
        // Idling runs the main-thread work the event posts before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!filter.isShown)
    }
}
