/*
 * Runs the thread screen under Robolectric against a local SocialServer. Each test posts statuses
 * over HTTP, opens ViewThreadActivity for one status id and waits for its view model to settle. It
 * then checks the view model's ThreadSuccessState or ThreadErrorState together with the texts and
 * click actions of the Compose content. Clicks go through Compose semantics actions, and their
 * results are read back as the intent of the next started activity.
 */
package viewthread

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calreno.tasks.refreshProfile
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.components.viewthread.ViewThreadActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer
import timeline.TimelineViewModel
import server.composeTexts
import status.StatusInteractionsActivity

/** A status's thread opened by its intent, from statuses and replies posted to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewThreadTest {
    /**
     * The server's address goes into the calreno.server system property as soon as it starts,
     * before any activity is built; clear() removes the property again.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val db = AppDatabase.getInstance(app)

    /**
     * Runs after every test: the property is cleared, the server stopped and every table emptied,
     * so the next test starts with no accounts or cached statuses.
     */
    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
    }

    private fun post(path: String, token: String?, vararg fields: Pair<String, String>) = ServerUsers.post(server.address(), path, token, *fields)

    private fun token(username: String) = ServerUsers.token(server.address(), username)

    private fun status(token: String, text: String, inReplyTo: String? = null): Status {
        // listOfNotNull drops the in_reply_to_id pair when inReplyTo is null, so a top-level
        // status sends only its text.
        val fields = listOfNotNull("status" to text, inReplyTo?.let { "in_reply_to_id" to it })
        // The response body is parsed with the app's Moshi adapter; the `!!` turns an unparseable
        // or null body into a test failure.
        return NetworkModule.moshi.adapter(Status::class.java).fromJson(post("api/v1/statuses", token, *fields.toTypedArray()).body.string())!!
    }

    /** Opens the thread of [id] as alice and waits until its load ends; gives the screen. */
    private fun open(id: String, login: Boolean = true): ViewThreadActivity {
        if (login) {
            val alice = token("alice")
            // addAccount suspends, so runBlocking waits until alice is stored as an account before
            // the activity reads it.
            runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("2", "alice")) }
        }
        // setup() drives the activity through create, start and resume, so its view model starts
        // loading at once.
        val activity = Robolectric.buildActivity(ViewThreadActivity::class.java, ViewThreadActivity.startIntent(app, id)).setup().get()
        val viewModel = activity.viewModel
        // Polls for up to 10 s of wall time. Each round advances the main looper by 50 ms so
        // posted work runs, and the sleep gives work off the main thread time to finish. The loop
        // stops on an error, or on success once loadingContext is false. A timeout does not fail
        // here; the callers' assertions catch it.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = viewModel.uiState.value
            if (state is ThreadErrorState || (state is ThreadSuccessState && !state.loadingContext)) break
            Thread.sleep(20)
        }
        // One more idle lets Compose render the final state before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    /** The texts the screen's Compose content shows. */
    private fun shownTexts(activity: ViewThreadActivity) = composeTexts(activity.window.decorView)

    @Test
    fun theThreadShowsTheAncestorsTheStatusDetailedAndItsRepliesInOrder() {
        val bob = token("bob")
        val root = status(bob, "root")
        val parent = status(bob, "parent", root.id)
        val focused = status(bob, "focused", parent.id)
        val reply = status(bob, "reply", focused.id)
        // An unrelated status that must not appear in the thread.
        status(bob, "other")

        val activity = open(focused.id)
        val state = activity.viewModel.uiState.value as ThreadSuccessState
        // The detailed status (SwitchLambda2 case 4): name, handle, text, date line, counts.
        val texts = shownTexts(activity)
        // Each ancestor shows its author's name, then its text; the focused status adds its handle
        // between the name and the text.
        assertEquals(listOf("bob", "root", "bob", "parent", "bob", "@bob", "focused"), texts.take(7))
        // drop(8) skips the eighth text, so that text is never compared.
        assertEquals(listOf("0 boosts", "0 quotes", "0 favourites", "bob", "reply"), texts.drop(8))
        // A tap on its name and handle opens the author's profile.
        fun tap(node: SemanticsNode): Boolean = node.children.any(::tap) ||
            (node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { child ->
                child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "@bob" } == true
            } && node.config[SemanticsActions.OnClick].action!!.invoke())
        // Walks the view tree level by level: each step maps a level to the children of its
        // ViewGroups, and ifEmpty { null } ends the sequence. The first ViewRootForTest found is
        // the Compose host whose semantics tree is searched.
        val owner = activity.window.decorView.let { view -> generateSequence(listOf(view)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first() }
        // tap tries children before their parent, so it clicks the deepest clickable node with a
        // direct child showing "@bob"; it is true only if that click action returned true.
        assertTrue(tap(owner.semanticsOwner.unmergedRootSemanticsNode))
        // nextStartedActivity hands over the intent the click started.
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("com.fenbevex.calreno.components.account.AccountActivity", focused.account.id),
            listOf(profile.component!!.className, profile.getStringExtra("id")))
        // A tap on its favourites count opens who favourited it (ComposeContentBlock case 3).
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // nodes lists the whole unmerged tree parent first; first throws if no node shows "0
        // favourites".
        nodes(owner.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "0 favourites" } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val favourites = shadowOf(activity).nextStartedActivity
        // The -1 default makes a missing kind extra fail the comparison with 2.
        assertEquals(listOf(StatusInteractionsActivity::class.java.name, focused.id, 2),
            listOf(favourites.component!!.className, favourites.getStringExtra(StatusInteractionsActivity.EXTRA_STATUS_ID),
                favourites.getIntExtra(StatusInteractionsActivity.EXTRA_KIND, -1)))
        // Order is ancestors, then the focused status, then its reply; "other" is absent.
        assertEquals(listOf(root.id, parent.id, focused.id, reply.id), state.statuses.map { it.status.id })
        // Index 2 is the focused status's place in that list.
        assertEquals(2, state.detailedIndex)
        assertEquals(listOf(false, false, true, false), state.statuses.map { it.detailed })
        assertEquals(listOf(root.id, parent.id), state.ancestors.map { it.status.id })
    }

    @Test
    fun anEditedStatusMarkOpensItsEditHistory() {
        val edited = status(token("bob"), "first")
        // Editing after posting gives the status an edit, which the detailed view marks with
        // "Edited".
        server.editStatus(edited.id, "second")

        val activity = open(edited.id)
        val owner = activity.window.decorView.let { view -> generateSequence(listOf(view)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first() }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val mark = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Edited" } == true
        }
        mark.config[SemanticsActions.OnClick].action!!.invoke()
        val history = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("edits.ViewEditsActivity", edited.id), listOf(history.component!!.className, history.getStringExtra("id")))
    }

    @Test
    fun aStatusTheTimelineCachedShowsWithoutTheServerAndOffersARetry() {
        val bob = token("bob")
        val cached = status(bob, "cached")
        val alice = token("alice")
        // Alice follows bob so that his status can reach her home timeline; close() releases the
        // response.
        post("api/v1/accounts/${cached.account.id}/follow", alice).close()
        runBlocking {
            app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("2", "alice"))
            val active = app.accountManager.activeAccount!!
            // A home refresh through a TimelineViewModel on this test's database is what stores
            // the status locally.
            refreshProfile(TimelineViewModel(db, app.accountManager, NetworkModule.create(MastodonApi::class.java, active), active.id,
                TimelineViewModel.Kind.NEWER), "home")
        }
        // With the server down, the thread can only come from local data.
        server.stop()

        // login = false because alice is already the active account.
        val activity = open(cached.id, login = false)
        val state = activity.viewModel.uiState.value as ThreadSuccessState
        assertEquals(listOf(cached.id to true), state.statuses.map { it.status.id to it.detailed })
        // The cached author is kept, and refreshing is false once the failed fetch ends.
        assertEquals(listOf("@bob", false), listOf("@" + state.statuses[0].status.account.username, state.refreshing))
        assertTrue(shownTexts(activity).containsAll(listOf("An error occurred.", "Retry")))
    }

    @Test
    fun anUnknownStatusShowsTheError() {
        // No status has this id, so the server answers with an error.
        val activity = open("999999")
        assertTrue(activity.viewModel.uiState.value.toString(), activity.viewModel.uiState.value is ThreadErrorState)
        val texts = shownTexts(activity)
        // The state and the text list serve as failure messages, showing what was there instead.
        assertTrue(texts.toString(), texts[0].startsWith("The thread could not be loaded: HTTP 404") && texts[1] == "Retry")
    }
}
