/*
 * Tests ListsActivity under Robolectric against a SocialServer on a free port, reached through the
 * calreno.server property. logIn stores alice as the account the app uses, and makeList creates
 * lists over OkHttp as a separate client, so the screen only shows them once it fetches from the
 * server. Each test waits for the adapter count or the message view through waitFor, which idles
 * the main looper. The cases cover the first load, a manual refresh and opening a list's members,
 * a server that is down, and lists from an earlier load kept while the server is down.
 */
package com.fenbevex.calreno

import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.NetworkModule
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** The lists screen against the server stand-in: it shows the user's lists, pulling down reloads them, a row opens its members. */
@RunWith(RobolectricTestRunner::class)
class ListsActivityTest {
    private lateinit var server: SocialServer
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication

    @Before
    fun start() {
        // The server starts first so its address is published before any activity reads it.
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        AppDatabase.getInstance(app).clearAllTables()
    }

    @After
    fun stop() {
        // The process's database is shared with other tests: this one leaves it empty.
        AppDatabase.getInstance(app).clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    /**
     * Up to 500 rounds of idle, check and 10 ms sleep; the timeout is an AssertionError so the
     * test fails at the wait that stalled.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Logs alice in on the stand-in (as the login screen does) and gives her token. */
    private fun logIn(): String = runBlocking {
        // The scope is read write only; verifyToken gives her Account, which addAccount stores
        // together with the token.
        val token = ServerUsers.appToken(server.address(), "alice", "read write")
        val api = NetworkModule.create(MastodonApi::class.java, null)
        val account = api.verifyToken("Bearer $token", "localhost").i as Account
        app.accountManager.addAccount(token, "localhost", "id", "secret", "read write", account)
        token
    }

    /** Another client of the user's makes a list on the server. */
    private fun makeList(token: String, title: String) {
        val request = Request.Builder().url("http://${server.address()}/api/v1/lists").header("Authorization", "Bearer $token")
            .post(FormBody.Builder().add("title", title).build()).build()
        // A non-200 answer fails the test here rather than later as a missing row.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun showsTheUsersListsAndPullingDownLoadsTheNewOnes() {
        val token = logIn()
        makeList(token, "Friends")
        val lists = Robolectric.buildActivity(ListsActivity::class.java).setup().get()
        val shown = lists.binding.listView.adapter
        // The screen loads on start; one item means Friends was fetched.
        waitFor { shown.count == 1 }
        assertEquals("Friends", shown.getItem(0))

        // Work is made after the first load, so only a reload can show it.
        makeList(token, "Work")
        // What the pull gesture ends in: the layout calls its refresh listener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(lists.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After onRefresh both lists show, in the order they were made.
        waitFor { shown.count == 2 }
        assertEquals(listOf("Friends", "Work"), (0 until 2).map { shown.getItem(it) })

        // A tap on a list's row opens its members.
        lists.binding.listView.performItemClick(null, 1, 1)
        // Robolectric records the started intent instead of running it; position 1 is Work, so
        // listName must be Work and listId a non-empty server id.
        val members = shadowOf(lists).nextStartedActivity
        assertEquals(ListMembersActivity::class.java.name to "Work", members.component!!.className to members.getStringExtra("listName"))
        assertEquals(true, members.getStringExtra("listId")!!.isNotEmpty())
    }

    @Test
    fun aServerThatRefusesTheCallShowsWhy() {
        logIn()
        // Stopping the server before the activity is built makes its first load fail.
        server.stop()
        val lists = Robolectric.buildActivity(ListsActivity::class.java).setup().get()
        waitFor { lists.binding.messageText.isShown }
        // The message must start with the error string formatted with an empty argument and
        // trimmed, so whatever detail follows it is not compared.
        assertEquals(true, lists.binding.messageText.text.startsWith(lists.getString(R.string.error_loading_lists, "").trimEnd()))
        assertEquals(0, lists.binding.listView.adapter.count)
    }

    @Test
    fun listsLoadedOnceStillShowWhileTheServerCannotBeReached() {
        val token = logIn()
        makeList(token, "Friends")
        // This first screen's successful load is what leaves Friends for the second one; it is
        // destroyed before the server stops.
        val first = Robolectric.buildActivity(ListsActivity::class.java).setup()
        waitFor { first.get().binding.listView.adapter.count == 1 }
        first.destroy()

        server.stop()
        val lists = Robolectric.buildActivity(ListsActivity::class.java).setup().get()
        waitFor { lists.binding.messageText.isShown }
        assertEquals(true, lists.binding.messageText.text.startsWith(lists.getString(R.string.error_loading_lists, "").trimEnd()))
        // The failure message and the Friends row from the earlier load show together.
        assertEquals("Friends", lists.binding.listView.adapter.getItem(0))
    }
}
