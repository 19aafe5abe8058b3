/*
 * Runs the status row's actions end to end under Robolectric. Each test starts a local social
 * server, publishes its address in the calreno.server system property, posts statuses as other
 * users over plain HTTP, signs an account in by writing it to the cleared Room database, caches a
 * status row and fires an action through EntryActions. Results are checked on both sides: a fresh
 * fetch from the server and the cached row. The host object records what the actions hand back to
 * the screen (shown rows, redrafts, failures). Actions run on Dispatchers.IO under one shared Job,
 * which perform joins before any assertion.
 */
package actions

import accounts.AccountManager
import androidx.room.util.performBlocking
import app.database.StatusQuery
import app.db.TimelineStatusEntity
import app.jobs.StatusMappingKt
import app.network.NetworkModule
import androidx.compose.runtime.mutableStateOf
import app.poll.ui.DeleteStatusAction
import app.poll.ui.DialogClicks
import app.poll.ui.ScopeHolder
import app.poll.ui.StatusAccountAction
import app.poll.ui.StatusActionRunnable
import app.poll.ui.StatusDialogAction
import app.viewdata.StatusItem
import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.DeletedStatus
import com.fenbevex.calreno.entity.Relationship
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.Translation
import com.fenbevex.calreno.entity.TimelineAccount
import com.fenbevex.calreno.settings.QuotePolicy
import db.AccountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import model.Visibility
import network.MastodonApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import server.ServerUsers
import server.SocialServer

/** The status row's actions (StatusActionRunnable, StatusDialogAction) through EntryActions, against the server stand-in and the cache. */
@RunWith(RobolectricTestRunner::class)
class EntryActionsTest {
    /**
     * Property initializers run in declaration order, so the property is set before the database,
     * the API and the actions are built below.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    /**
     * JUnit builds a new instance for each test, so every test starts on empty tables; stop clears
     * them again.
     */
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).also { it.clearAllTables() }
    /**
     * A plain Job, so an uncaught failure in any action's coroutine cancels it, and perform's
     * check then fails the test with the recorded failures.
     */
    private val job = Job()
    private val redrafts = mutableListOf<DeletedStatus>()
    private val failures = mutableListOf<Throwable>()
    private val shown = mutableListOf<StatusItem>()
    /**
     * Navigation callbacks throw, so a test that unexpectedly opens a reply, profile or media
     * screen fails at once; the others only record.
     */
    private val host = object : EntryActions.Host {
        override fun reply(status: Status) = error("not asked")
        override fun profile(account: TimelineAccount) = error("not asked")
        override fun media(status: Status) = error("not asked")
        override fun show(item: StatusItem) { shown += item }
        override fun redraft(deleted: DeletedStatus) { redrafts += deleted }
        override fun failed(error: Throwable) { failures += error }
    }

    @After
    fun stop() {
        db.clearAllTables()
        // Cleared so that a later test class does not reach this stopped server.
        System.clearProperty("calreno.server")
        server.stop()
    }

    private fun token(username: String) = ServerUsers.appToken(server.address(), username, "read write follow")

    /** Signs [username] in as the app's active account; gives its API, the account's id in the cache and its token. */
    private fun signIn(username: String): Triple<MastodonApi, Long, String> = runBlocking {
        // The token is stored in the account row, so every call through the API built below
        // authenticates as username.
        val token = token(username)
        db.accountDao.insertOrReplace(AccountEntity(0, "localhost", token, null, null, true, "1", username, username,
            "", "", "", true, true, true, true, true, true, true, true, true, true, true, true, true, true,
            Visibility.PUBLIC, 1, false, "", QuotePolicy.PUBLIC, false, false, true, "0", "0",
            listOf(), listOf(TabData("Home")), setOf(), "read write follow", "", 0, 0, false, false, true, true, true))
        // Throws if the inserted row did not become the active account; the cache is keyed by
        // active.id, not by a literal passed to the insert.
        val active = AccountManager(db).activeAccount!!
        Triple(NetworkModule.create(MastodonApi::class.java, active), active.id, token)
    }

    /** Posts a status through the server's API as another app would; gives its id. */
    private fun post(token: String, text: String, visibility: String = "public"): String {
        val form = FormBody.Builder().add("status", text).add("visibility", visibility).build()
        val request = Request.Builder().url("http://${server.address()}/api/v1/statuses").post(form)
            .header("Authorization", "Bearer $token").build()
        // Only the new status's id is kept; use closes the response after the body is read with
        // the app's Moshi.
        return OkHttpClient().newCall(request).execute().use { NetworkModule.moshi.adapter(Status::class.java).fromJson(it.body.string())!!.id }
    }

    /** The status as the timeline caches it for the account, and its row. */
    private fun cache(api: MastodonApi, accountId: Long, id: String): StatusItem = runBlocking {
        // Fetched from the server rather than built locally, so the cached row starts from the
        // server's current counts and flags.
        val status = api.status(id).i as Status
        db.statusDao().insert(StatusMappingKt.toStatusEntity(status, accountId, false, false, false, false))
        row(status)
    }

    /**
     * A row with every view flag off and no filter: the form the tests compare shown rows against.
     */
    private fun row(status: Status) = StatusItem(status, false, false, false, null, false, null, false, status.id, null)

    /**
     * Null when the status is not cached for the account, which the delete and mute tests rely on.
     */
    private fun cached(accountId: Long, id: String): TimelineStatusEntity? =
        performBlocking(db, true, false) { StatusQuery(id, accountId, db.timelineDao)(s8.a_2(it)) }

    /** Runs [action] and waits for the calls it started. */
    private fun perform(action: () -> Any?) = runBlocking {
        // The action only launches its calls; the children are copied to a list before joining
        // because finished children leave the job.
        action()
        job.children.toList().forEach { it.join() }
        // Server errors the actions report through host.failed leave the job running (the delete
        // test finds a 403 in failures after perform returns).
        check(!job.isCancelled) { "cancelled: " + failures }
    }

    private fun actions(api: MastodonApi, accountId: Long) =
        EntryActions(RuntimeEnvironment.getApplication(), api, db, accountId, CoroutineScope(Dispatchers.IO + job), host)

    @Test
    fun theActionBarFavouritesBoostsToFollowersAndBookmarksOnTheServerAndInTheCache() {
        val bobToken = token("bob")
        val id = post(bobToken, "hello")
        val (api, accountId) = signIn("alice")
        val actions = actions(api, accountId)
        val item = cache(api, accountId, id)

        perform(StatusActionRunnable(actions, item, 0)::invoke)
        // The boost dialog's private boost, then the bookmark, and the row's content warning opened.
        perform(StatusDialogAction({ }, actions, item, 8)::invoke)
        perform(StatusActionRunnable(actions, item, 10)::invoke)
        perform(StatusActionRunnable(actions, item, 9)::invoke)

        val server = runBlocking { api.status(id).i as Status }
        assertEquals(listOf(true, true, true), listOf(server.favourited, server.reblogged, server.bookmarked))
        val row = cached(accountId, id)!!
        // Both the server and the cached row must show all three, proving each action updates the
        // cache as well as the server.
        assertEquals(listOf(true, true, true), listOf(row.favourited, row.reblogged, row.bookmarked))
        // The content warning opens in the row the list shows; nothing else of the row changes.
        assertEquals(StatusItem.copy(item, null, true, false, false, null, false, null, 1021), shown.single())
        // The cached row keeps it open (StatusUpdateTask case 2).
        assertTrue(row.expanded)
        assertEquals(1, row.favouritesCount)
        assertEquals(1, row.reblogsCount)
        assertTrue(failures.isEmpty())
        // "Show anyway" on a filtered row (t0_2 kind 2): the host shows it unfiltered.
        q0.t0_2(2, host, StatusItem(server, false, false, false, null, true, null, false, id, null)).invoke()
        // Expected equal to a fresh row, so the shown copy has its filter and warning flag cleared
        // and nothing else set.
        assertEquals(row(server), shown.last())

        // Taken back from the row as it now stands.
        perform(StatusActionRunnable(actions, row(server), 0)::invoke)
        // Running kind 0 again on a row built from the server's current status takes the favourite
        // back: the cache shows false and a count of 0.
        assertFalse(cached(accountId, id)!!.favourited)
        assertEquals(0, cached(accountId, id)!!.favouritesCount)
    }

    @Test
    fun aBoostsRowActsOnTheBoostedStatusAndKeepsItsOwnRow() {
        val carolToken = token("carol")
        val original = post(carolToken, "worth sharing")
        val (api, accountId) = signIn("alice")
        // The boost is made by the signed-in account through the API, and its own id, not the
        // original's, is cached.
        val boost = runBlocking { api.reblogStatus(original, null).i as Status }
        val row = cache(api, accountId, boost.id)

        perform(StatusActionRunnable(actions(api, accountId), row, 0)::invoke)
        assertTrue(runBlocking { (api.status(original).i as Status).favourited })
        assertTrue(cached(accountId, boost.id)!!.favourited)
        // The boost's cached row keeps the original's text, so the action updated it in place
        // rather than replacing it.
        assertEquals("<p>worth sharing</p>", cached(accountId, boost.id)!!.content)
    }

    @Test
    fun deleteAndRedraftGivesTheTextBackAndOnlyTheAuthorMayDelete() {
        val bobToken = token("bob")
        val bobsId = post(bobToken, "not yours")
        val (api, accountId, carolToken) = signIn("carol")
        val actions = actions(api, accountId)
        val ownId = post(carolToken, "first try")
        val own = cache(api, accountId, ownId)
        val bobs = cache(api, accountId, bobsId)

        perform(StatusDialogAction({ }, actions, bobs, 2)::invoke)
        // Deleting another user's status is refused with 403; nothing is handed to redraft and the
        // cached row is unchanged.
        assertEquals(403, (failures.single() as HttpException).code())
        assertTrue(redrafts.isEmpty())
        assertEquals("<p>not yours</p>", cached(accountId, bobsId)!!.content)

        perform(StatusDialogAction({ }, actions, own, 2)::invoke)
        // The redraft gets the plain text, not the cached HTML "<p>first try</p>".
        assertEquals("first try", redrafts.single().text)
        assertNull(cached(accountId, ownId))
        // After the delete the server answers 404, so the status is gone there as well as in the
        // cache.
        assertEquals(404, (runBlocking { api.status(ownId) }.a() as HttpException).code())
    }

    @Test
    fun muteConversationSetsTheServerStateAndTheCachedRowAndTakesItBack() {
        val id = post(token("bob"), "a long thread")
        val (api, accountId) = signIn("alice")
        val actions = actions(api, accountId)
        // The first call acts on a row whose muted is false and mutes; the second acts on a row
        // built from the muted status and unmutes, so the row's own flag picks the direction.
        perform { actions.muteConversation(cache(api, accountId, id)) }
        val muted = runBlocking { api.status(id).i as Status }
        assertTrue(muted.muted)
        assertTrue(cached(accountId, id)!!.muted)

        perform { actions.muteConversation(row(muted)) }
        assertFalse(runBlocking { api.status(id).i as Status }.muted)
        assertFalse(cached(accountId, id)!!.muted)
    }

    @Test
    fun theMenuMutesTheAuthorOnceTheDialogIsConfirmedAndTheirPostsLeaveTheCache() {
        val id = post(token("bob"), "noise")
        val (api, accountId) = signIn("alice")
        val item = cache(api, accountId, id)
        // The holder receives the confirmation dialog the menu action opens; it starts empty.
        val holder = ScopeHolder().apply { state = mutableStateOf(null) }
        var menuClosed = false
        StatusAccountAction({ menuClosed = true }, holder, item.status, actions(api, accountId), 0).invoke()
        assertTrue(menuClosed)
        DialogClicks.show(holder)
        assertTrue(DialogClicks.texts().containsAll(listOf("Mute @bob?", "Mute", "Cancel")))

        DialogClicks.click("Mute")
        // Nothing to run here; this only waits for the calls the dialog's click started.
        perform { }
        // Confirming dismisses the dialog by emptying the holder.
        assertNull(holder.state.value)
        assertNull(cached(accountId, id))
        // The server's relationship (as the follow answers it) has the mute.
        assertTrue((runBlocking { api.followAccount(item.status.account.id) }.i as Relationship).muting)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun theMenuBlocksTheAuthorAndTheServerThenRefusesToFollowThem() {
        val id = post(token("bob"), "rude")
        val (api, accountId, aliceToken) = signIn("alice")
        val item = cache(api, accountId, id)
        val holder = ScopeHolder().apply { state = mutableStateOf(null) }
        StatusAccountAction({ }, holder, item.status, actions(api, accountId), 1).invoke()
        DialogClicks.show(holder)
        // The first commit's confirmation (ComposeActionLambda case 12) keeps the dialog's default label.
        assertTrue(DialogClicks.texts().contains("Block @bob?"))

        // The dialog keeps its default confirm label, so the click targets "OK" rather than
        // "Block".
        DialogClicks.click("OK")
        perform { }
        assertNull(cached(accountId, id))
        assertEquals(403, (runBlocking { api.followAccount(item.status.account.id) }.a() as HttpException).code())

        // Blocking oneself is refused (404); the own post stays cached.
        val own = cache(api, accountId, post(aliceToken, "mine"))
        perform(DeleteStatusAction(actions(api, accountId), own.status, 9)::invoke)
        // failures still holds only this error, since the block above reported none.
        assertEquals(404, (failures.single() as HttpException).code())
        assertEquals("<p>mine</p>", cached(accountId, own.id)!!.content)
    }

    @Test
    fun translateShowsTheRowWithTheServersTranslationAndOnlyPublicPostsAreTranslated() {
        val bobToken = token("bob")
        val public = post(bobToken, "good morning")
        val private = post(bobToken, "for followers", "private")
        val (api, accountId) = signIn("alice")
        val actions = actions(api, accountId)
        val item = cache(api, accountId, public)
        // No translation service on the server: 404.
        perform { actions.translate(item, "de") }
        // Removed rather than read, so the later single() checks see only the private post's
        // failure.
        assertEquals(404, (failures.removeAt(0) as HttpException).code())

        // With this translator, "good morning" into "de" comes back as "[de] good morning", which
        // the server wraps in a paragraph.
        server.setTranslator("stand-in") { text, language -> "[$language] $text" }
        perform { actions.translate(item, "de") }
        val translation = shown.single().translation as Translation
        assertEquals("<p>[de] good morning</p>", translation.content)
        assertEquals(StatusItem.copy(item, null, false, false, false, translation, false, null, 0x3ff and 64.inv()), shown.single())

        // Following the author lets the private post be fetched and cached; translating it is
        // still refused with 403.
        runBlocking { api.followAccount(runBlocking { api.status(public).i as Status }.account.id) }
        perform { actions.translate(cache(api, accountId, private), "de") }
        assertEquals(403, (failures.single() as HttpException).code())
        // The failed translation shows nothing, so the list holds only the earlier translated row.
        assertEquals(1, shown.size)
    }
}
