package app.network

import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.entity.DeletedStatus
import com.fenbevex.calreno.entity.Relationship
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.StatusContext
import com.fenbevex.calreno.entity.StatusEdit
import com.fenbevex.calreno.settings.QuotePolicy
import db.AccountEntity
import kotlinx.coroutines.runBlocking
import model.Visibility
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.ServerUsers
import server.SocialServer

/** The status and account actions of the app's API against the server stand-in, and the rules they meet there. */
@RunWith(RobolectricTestRunner::class)
class StatusActionsTest {
    companion object {
        private lateinit var server: SocialServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SocialServer.start(0)
            System.setProperty("calreno.server", server.address())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("calreno.server")
            server.stop()
        }
    }

    /** Logs the user in as the app does (app, browser sign-in, token) and gives the token. */
    private fun login(username: String) = ServerUsers.appToken(server.address(), username, "read write follow")

    /** The API as the account of the token. */
    private fun api(token: String): MastodonApi = NetworkModule.create(MastodonApi::class.java, AccountEntity(0, "localhost", token,
        null, null, true, "1", "user", "user", "", "", "", true, true, true, true, true, true, true, true, true, true, true, true,
        true, true, Visibility.PUBLIC, 1, false, "", QuotePolicy.PUBLIC, false, false, true, "0", "0",
        listOf(), listOf(TabData("Home")), setOf(), "read write follow", "", 0, 0, false, false, true, true, true))

    /** Posts a status as another app of the user would, through the server's API; gives its id. */
    private fun post(token: String, text: String, visibility: String, inReplyTo: String? = null): String {
        val form = FormBody.Builder().add("status", text).add("visibility", visibility)
        inReplyTo?.let { form.add("in_reply_to_id", it) }
        val request = Request.Builder().url("http://${server.address()}/api/v1/statuses").post(form.build())
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use { NetworkModule.moshi.adapter(Status::class.java).fromJson(it.body.string())!!.id }
    }

    private fun code(result: t9.c_2<*>) = (result.a() as HttpException).code()

    @Test
    fun favouriteAndBoostWithAChosenAudienceFollowTheServersRules() = runBlocking {
        val alice = api(login("alice"))
        val bobToken = login("bob")
        val bob = api(bobToken)
        val open = post(bobToken, "hello", "public")
        val closed = post(bobToken, "friends only", "private")

        val liked = alice.favouriteStatus(open).i as Status
        assertTrue(liked.favourited)
        assertEquals(1, liked.favouritesCount)
        assertEquals(false, (alice.unfavouriteStatus(open).i as Status).favourited)

        // A boost to the user's followers only: the boost is private, the boosted status stays public.
        val boost = alice.reblogStatus(open, "private").i as Status
        assertEquals(Visibility.PRIVATE, boost.visibility)
        assertEquals(Visibility.PUBLIC, boost.reblog!!.visibility)
        assertTrue(boost.reblog!!.reblogged)
        assertEquals(422, code(alice.reblogStatus(open, "direct")))

        // A private status is unseen until alice follows bob, and then still only bob may boost it.
        assertEquals(404, code(alice.favouriteStatus(closed)))
        val relationship = alice.followAccount(liked.account.id).i as Relationship
        assertTrue(relationship.following)
        assertEquals(403, code(alice.reblogStatus(closed, null)))
        assertEquals(Visibility.PUBLIC, (bob.reblogStatus(closed, null).i as Status).visibility)
        assertEquals(0, (alice.unreblogStatus(open).i as Status).reblogsCount)
    }

    @Test
    fun onlyTheAuthorDeletesAndGetsTheTextBackForARedraftAndTheThreadLosesIt() = runBlocking {
        val carolToken = login("carol")
        val daveToken = login("dave")
        val carol = api(carolToken)
        val dave = api(daveToken)
        val root = post(carolToken, "a question", "public")
        val reply = post(daveToken, "an answer", "public", root)
        val followUp = post(carolToken, "thanks", "public", reply)

        val thread = dave.statusContext(reply).i as StatusContext
        assertEquals(listOf(root), thread.ancestors.map { it.id })
        assertEquals(listOf(followUp), thread.descendants.map { it.id })

        // The history lists the one version the status has (read through StatusEditJsonAdapter).
        assertEquals(listOf("<p>an answer</p>"), (dave.statusEdits(reply).i as List<*>).map { (it as StatusEdit).content })
        assertEquals(403, code(carol.deleteStatus(reply)))
        val deleted = dave.deleteStatus(reply).i as DeletedStatus
        assertEquals("an answer", deleted.text)
        assertEquals(Visibility.PUBLIC, deleted.visibility)
        assertEquals(404, code(carol.status(reply)))
        assertEquals(0, (carol.statusContext(root).i as StatusContext).descendants.size)
    }
}
