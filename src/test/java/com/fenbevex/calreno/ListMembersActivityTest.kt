/*
 * Drives ListMembersActivity under Robolectric against a SocialServer on a free port, whose
 * address reaches the app through the calreno.server system property. Each test starts with an
 * empty database and alice stored as the account, so the screen's requests carry her token.
 * Helpers read list membership straight from the server over OkHttp, so assertions check what the
 * server holds rather than what the screen draws. waitFor idles the main looper between polls so
 * that work queued on it runs. The tests cover adding and removing through the search and member
 * rows, a refused add with its snackbar retry, and a list id the server does not know.
 */
package com.fenbevex.calreno

import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.NetworkModule
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import network.MastodonApi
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

/** A list's members against the server stand-in: search an account, add it, take it out; a refused add offers a retry. */
@RunWith(RobolectricTestRunner::class)
class ListMembersActivityTest {
    private lateinit var server: SocialServer
    private lateinit var token: String
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication

    @Before
    fun start() {
        // Port 0 lets the server pick a free port; address() then gives the host and port, which
        // are published before the database is cleared and the account is added.
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        AppDatabase.getInstance(app).clearAllTables()
        // runBlocking keeps setup synchronous: alice's token is fetched with read write follow
        // scope, checked through verifyToken to get her Account, and stored through
        // accountManager; the token is also kept for the helpers' direct calls.
        token = runBlocking {
            val token = ServerUsers.appToken(server.address(), "alice", "read write follow")
            val account = NetworkModule.create(MastodonApi::class.java, null).verifyToken("Bearer $token", "localhost").i as Account
            app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", account)
            token
        }
    }

    @After
    fun stop() {
        AppDatabase.getInstance(app).clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds plus idle time, idling the main
     * looper before each check; it throws instead of returning so a test fails at the wait that
     * stalled.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** [username]'s account id on the stand-in (the user is made on first sign-in). */
    private fun idOf(username: String): String {
        // The first "id" string in the JSON is taken as the account id; the \w+ pattern only
        // matches ids made of letters, digits and underscores.
        val json = get("api/v1/accounts/verify_credentials", ServerUsers.token(server.address(), username))
        return Regex("\"id\":\"(\\w+)\"").find(json)!!.groupValues[1]
    }

    /**
     * as_ defaults to alice's token; the body is read inside use so the response is closed.
     */
    private fun get(path: String, as_: String = token): String {
        val request = Request.Builder().url("http://${server.address()}/$path").header("Authorization", "Bearer $as_").build()
        return OkHttpClient().newCall(request).execute().use { it.body.string() }
    }

    private fun follow(id: String) = ServerUsers.post(server.address(), "api/v1/accounts/$id/follow", token).close()

    /**
     * Member usernames in the server's order, one per "username" field in the list's accounts
     * JSON; a list with no members gives an empty result.
     */
    private fun members(listId: String) = Regex("\"username\":\"(\\w+)\"").findAll(get("api/v1/lists/$listId/accounts")).map { it.groupValues[1] }.toList()

    /**
     * Creates a Friends list on the server as alice, then builds the activity through create,
     * start and resume with the intent from newIntent; the screen is returned with the list id so
     * tests can query members.
     */
    private fun open(): Pair<ListMembersActivity, String> {
        val list = ServerUsers.post(server.address(), "api/v1/lists", token, "title" to "Friends").use { it.body.string() }
        val listId = Regex("\"id\":\"(\\w+)\"").find(list)!!.groupValues[1]
        val intent = ListMembersActivity.newIntent(app, listId, "Friends")
        return Robolectric.buildActivity(ListMembersActivity::class.java, intent).setup().get() to listId
    }

    private fun row(recycler: RecyclerView, label: String): RecyclerView.ViewHolder {
        var found: RecyclerView.ViewHolder? = null
        waitFor {
            recycler.measure(0, 0)
            recycler.layout(0, 0, 1080, 1920)
            found = (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { recycler.findViewHolderForAdapterPosition(it) }
                .firstOrNull { it.itemView.findViewById<TextView>(R.id.labelText)!!.text.toString() == label }
            found != null
        }
        return found!!
    }

    private fun button(holder: RecyclerView.ViewHolder) = holder.itemView.findViewById<ImageButton>(R.id.actionButton)!!

    @Test
    fun searchAddAndRemoveAMember() {
        // Following bob first lets the add succeed; without it the server refuses, as the retry
        // test shows.
        follow(idOf("bob"))
        val (screen, listId) = open()
        assertEquals("Friends", screen.title)

        // Typing "bo" starts the search whose results fill searchRecycler.
        screen.binding.searchView.setText("bo")
        val found = row(screen.binding.searchRecycler, "bob @bob")
        assertEquals(app.getString(R.string.action_add_to_list), button(found).contentDescription)
        button(found).performClick()
        // Membership is read back from the server, so this passes only once the add request has
        // really reached it.
        waitFor { members(listId) == listOf("bob") }
        // Found again, bob is now a member: the row's button takes him out.
        waitFor { button(row(screen.binding.searchRecycler, "bob @bob")).contentDescription == app.getString(R.string.action_remove_from_list) }

        // Clearing the search brings back the members list, where bob's row now shows.
        screen.binding.searchView.setText("")
        val member = row(screen.binding.accountsRecycler, "bob @bob")
        assertEquals(RecyclerView.VISIBLE, screen.binding.accountsRecycler.visibility)
        button(member).performClick()
        // Both must hold: the server dropped bob and the screen removed his row, leaving zero
        // items.
        waitFor { members(listId).isEmpty() && screen.binding.accountsRecycler.adapter!!.itemCount == 0 }
    }

    @Test
    fun aRefusedAddOffersARetryThatAddsOnceItIsAllowed() {
        // carol exists on the server but alice does not follow her, so the first add is refused.
        val carol = idOf("carol")
        val (screen, listId) = open()
        screen.binding.searchView.setText("carol")
        button(row(screen.binding.searchRecycler, "carol @carol")).performClick()

        // The server adds only accounts the user follows (422): the screen says so and offers a retry.
        var retry: Button? = null
        waitFor {
            retry = screen.findViewById(com.google.android.material.R.id.snackbar_action)
            retry != null
        }
        assertEquals(app.getString(R.string.failed_to_add_to_list),
            screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        // The refused add left the list empty on the server.
        assertEquals(emptyList<String>(), members(listId))

        // Following carol now makes the same add allowed, so the retry's click is what adds her.
        follow(carol)
        retry!!.performClick()
        waitFor { members(listId) == listOf("carol") }
    }

    @Test
    fun aListTheServerDoesNotKnowShowsWhy() {
        // Another user's list, or one deleted meanwhile: 404 with the server's error.
        val intent = ListMembersActivity.newIntent(app, "999", "Gone")
        // List id 999 is never created in this test; the screen's messageView must show, its first
        // child must carry text with the status code, and no member rows may appear.
        val screen = Robolectric.buildActivity(ListMembersActivity::class.java, intent).setup().get()
        waitFor { screen.binding.messageView.isShown }
        assertEquals(true, (screen.binding.messageView.getChildAt(0) as TextView).text.contains("404"))
        assertEquals(0, screen.binding.accountsRecycler.adapter!!.itemCount)
    }
}
