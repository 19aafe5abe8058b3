/*
 * Runs MainActivity and the screens it starts under Robolectric against a local server, with
 * native graphics and a fixed window size. The tests check what the Compose timeline rows show and
 * what their taps send. Each test creates users, posts, follows and filters through the server's
 * HTTP API with the post helpers. It then signs alice into the app through accountManager and
 * starts the screen. After that the main looper advances frame by frame through frame and
 * awaitText, while loads run on other threads. Rows are found in the semantics trees of all views
 * and tapped by invoking their OnClick actions, not by touch events. clear destroys the screen,
 * restores the default recomposer factory that withMenus replaces, and empties the server and
 * database.
 */
package app.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.network.NetworkModule
import app.poll.ui.DialogClicks
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.components.viewthread.ViewThreadActivity
import com.fenbevex.calreno.components.account.AccountActivity
import com.fenbevex.calreno.components.compose.ComposeActivity
import com.fenbevex.calreno.service.SendStatusService
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ServerUsers
import server.SocialServer
import java.time.Duration

/** The main screen's home tab shows the timeline of the accounts the logged-in user follows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimelineViewTest {
    /**
     * Port 0 picks a free port, and its address is placed in calreno.server before any activity or
     * account is created in the test.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * Redirects are not followed, so each call returns the server's first answer as it is.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    /**
     * Lets clear pause, stop and destroy the activity a test started; it stays null when a test
     * never calls start.
     */
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * setup runs create, start and resume, and visible attaches the window, so the views get a
     * size and can be drawn.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()

    @After
    @OptIn(InternalComposeUiApi::class)
    fun clear() {
        // withMenus replaces the recomposer factory for all windows; the lifecycle-aware default
        // is put back so the next test does not start with infinite operations that never run.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        screen?.pause()?.stop()?.destroy()
        // Tasks the destroyed activity left on the main looper run before the server stops and the
        // tables are emptied.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * The Authorization header is added only when a token is given, so null sends an anonymous
     * request.
     */
    private fun post(path: String, token: String?, body: RequestBody): okhttp3.Response {
        val request = Request.Builder().url("http://${server.address()}/$path").post(body)
        return http.newCall((if (token == null) request else request.header("Authorization", "Bearer $token")).build()).execute()
    }

    /**
     * Each pair becomes one form field in order, so a repeated key such as poll[options][] adds
     * one field per option.
     */
    private fun post(path: String, token: String?, vararg fields: Pair<String, String>) =
        post(path, token, FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())

    private fun token(username: String) = ServerUsers.token(server.address(), username)

    /**
     * Creates a status as the token's user and parses the server's JSON reply; the !! fails the
     * test on an empty body.
     */
    private fun status(token: String, vararg fields: Pair<String, String>): Status =
        NetworkModule.moshi.adapter(Status::class.java).fromJson(post("api/v1/statuses", token, *fields).body.string())!!

    /** The texts the window's Compose views show (each status row's pieces), in order. */
    private fun texts(root: View): List<String> = nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Collects nodes depth first: for a Compose root view its whole unmerged tree, parent before
     * children, then for a ViewGroup the nodes of each child view in child order.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found += node
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each text in its own node, so a row's pieces are listed
        // separately instead of being merged into one label.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { found += nodes(view.getChildAt(it)) }
        return found
    }

    /** A frame as the screen draws it: Compose measures and places what changed when it draws. */
    private fun frame(root: View) {
        // Runs the main-thread work due within 20 ms. Drawing then lets Compose measure and place,
        // and the 5 ms sleep gives background loads real time between frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The root must already be laid out, since createBitmap throws on a width or height of 0.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        Thread.sleep(5)
    }

    /** Runs the main thread's frames until the window shows [text] (loads and queries run on other threads meanwhile). */
    private fun awaitText(root: View, text: String): List<String> {
        // Up to 500 frames, each 20 ms of looper time plus 5 ms of real sleep. If text never
        // appears, the error lists everything that was shown.
        repeat(500) {
            frame(root)
            val shown = texts(root)
            if (text in shown) return shown
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(root)}")
    }

    /** Taps the clickable node that shows [label]. */
    private fun click(root: View, label: String) {
        // Matches a clickable node whose own text, or a direct child's text, is exactly label. The
        // first match in tree order wins, and first throws if nothing matches.
        val node = nodes(root).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(label) ||
                    node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(label) })
        }
        // The action is invoked directly, so the node needs no position on screen.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theHomeTabShowsThePollMediaContentWarningAndQuoteOfFollowedAccounts() {
        val bob = token("bob")
        val carol = token("carol")
        // first is kept so carol can quote it and so alice can follow bob through its account id.
        val first = status(bob, "status" to "Lunch #food")
        // A real picture: eight red pixels square.
        val red = java.io.ByteArrayOutputStream().also {
            // An 8 by 8 PNG filled with red, so the drawn thumbnail's middle pixel can be compared
            // with Color.RED.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val file = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "square.png", red.toRequestBody("image/png".toMediaType()))
            .addFormDataPart("description", "a red square").build()
        // The first "id" field in the upload's JSON is taken as the media id, which the next
        // status attaches through media_ids[].
        val media = Regex("\"id\":\"(\\w+)\"").find(post("api/v2/media", bob, file).body.string())!!.groupValues[1]
        status(bob, "status" to "Look at this", "media_ids[]" to media)
        status(bob, "status" to "Election news")
        status(carol, "status" to "the ending", "spoiler_text" to "film spoilers")
        status(bob, "status" to "Which one?", "poll[options][]" to "tea", "poll[options][]" to "coffee", "poll[expires_in]" to "3600")
        status(carol, "status" to "So true", "quoted_status_id" to first.id)
        val alice = token("alice")
        post("api/v1/accounts/${first.account.id}/follow", alice).close()
        // carol's follow target comes from a fresh status, whose text hello then becomes the
        // newest post in alice's home.
        post("api/v1/accounts/${status(carol, "status" to "hello").account.id}/follow", alice).close()
        // alice is warned about posts on food.
        val filter = Regex("\"id\":\"(\\w+)\"").find(post("api/v2/filters", alice, "title" to "Food", "context[]" to "home", "filter_action" to "warn").body.string())!!.groupValues[1]
        // The whole-word keyword lunch is expected to catch "Lunch #food", so that row shows as
        // Filtered: Food instead of its text.
        post("api/v2/filters/$filter/keywords", alice, "keyword" to "lunch", "whole_word" to "true").close()
        // ... and hides those on elections.
        val hide = Regex("\"id\":\"(\\w+)\"").find(post("api/v2/filters", alice, "title" to "Politics", "context[]" to "home", "filter_action" to "hide").body.string())!!.groupValues[1]
        // With filter_action hide, Election news is left out of alice's home entirely; this is
        // checked right after the first load.
        post("api/v2/filters/$hide/keywords", alice, "keyword" to "election", "whole_word" to "true").close()
        // alice joins the app only after all server setup, so the first home load already sees
        // every post, follow and filter.
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("3", "alice")) }

        val main = start()
        val root = main.window.decorView
        // The poll's question is awaited before the rows' order is checked against the filtered
        // list below.
        val shown = awaitText(root, "Which one?")
        assertFalse("Election news" in shown)
        // Newest first: carol's greeting, her quote of bob's first status (shown inside it), the poll, ...,
        // and bob's first status behind alice's filter.
        assertEquals(listOf("hello", "So true", "Lunch #food", "Which one?", "tea", "coffee", "Vote", "Look at this", "Filtered: Food"),
            shown.filter { it in setOf("hello", "So true", "Lunch #food", "Which one?", "tea", "coffee", "Vote", "Look at this", "Filtered: Food") })
        // The row draws the picture, described for whoever can't see it: its middle pixel is the picture's red.
        fun middle(picture: Bitmap) = nodes(root).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("a red square") }
            .boundsInWindow.center.let { picture.getPixel(it.x.toInt(), it.y.toInt()) }
        // The picture is drawn only after it loads, so the window is redrawn for up to 300 frames
        // until the described node's centre pixel reads red.
        var picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        repeat(300) {
            if (middle(picture) != Color.RED) {
                frame(root)
                picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            }
        }
        assertEquals(Color.RED, middle(picture))
        // The window as shown, for whoever wants to see it: target/timeline-home.png.
        java.io.File(System.getProperty("calreno.target", "target"), "timeline-home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both authors' handles are shown in their rows.
        assertTrue("@bob" in shown && "@carol" in shown)
        // The content warning hides its text until the user opens it.
        assertTrue("film spoilers" in shown)
        assertFalse("the ending" in shown)
        // A vote from the row reaches the server, and the row shows the poll's new count.
        click(root, "tea")
        // tea is selected first and then Vote is tapped. For up to 300 frames the test waits for a
        // count text beginning "1 person".
        click(root, "Vote")
        repeat(300) { if (texts(root).none { it.startsWith("1 person") }) frame(root) }
        assertTrue(texts(root).any { it.startsWith("1 person") })
        // Show more opens carol's content warning, and Show anyway then reveals the row behind the
        // Food filter.
        click(root, "Show more")
        awaitText(root, "the ending")
        click(root, "Show anyway")
        // The filtered status shows in full: bob's first status is now there twice (its row and carol's quote).
        repeat(200) {
            // return ends the test as passed once bob's first status is shown twice; when 200
            // frames pass without that, the error below is thrown.
            if (texts(root).count { it == "Lunch #food" } == 2) return
            frame(root)
        }
        throw AssertionError("the filtered status is not shown: ${texts(root)}")
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    fun theHomeTabOpensAtTheKeptReadingPositionAndReselectingItScrollsToTheTop() {
        val bob = token("bob")
        // Thirty posts, from note 0 (oldest) to note 29 (newest).
        val notes = (0 until 30).map { status(bob, "status" to "note $it") }
        val alice = token("alice")
        post("api/v1/accounts/${notes[0].account.id}/follow", alice).close()
        runBlocking {
            app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("3", "alice"))
            // The kept position is index 20 with offset 0. Newest first, row 20 is note 29 − 20 =
            // note 9.
            app.accountManager.updateAccount(app.accountManager.activeAccount!!) { it.copy(firstVisibleHomeTimelineItemIndex = 20, firstVisibleHomeTimelineItemOffset = 0) }
        }

        val main = start()
        val root = main.window.decorView
        // Newest first, so the 21st row is note 9.
        val shown = awaitText(root, "note 9")
        // The first note row shown must be note 9, so the list opened at the kept position rather
        // than at the top.
        assertEquals("note 9", shown.first { it.startsWith("note ") })

        // Tab 0 is already the home tab, so this is a reselection; the test expects it to scroll
        // the list back to note 29.
        main.binding.primaryTabLayout.getTabAt(0)!!.select()
        assertEquals("note 29", awaitText(root, "note 29").first { it.startsWith("note ") })
        // The stored position changes outside this thread, so up to 100 rounds of 50 ms looper
        // time wait for index 0, and return ends the test as passed.
        repeat(100) {
            if (app.accountManager.activeAccount!!.firstVisibleHomeTimelineItemIndex == 0) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        throw AssertionError("the reading position stays at ${app.accountManager.activeAccount!!.firstVisibleHomeTimelineItemIndex}")
    }

    /** Taps the button described as [label]. */
    private fun tap(root: View, label: String) =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun favouritingAndBoostingFromARowReachTheServerAndTheRowShowsIt() {
        val bob = token("bob")
        val lunch = status(bob, "status" to "Lunch")
        val alice = token("alice")
        post("api/v1/accounts/${lunch.account.id}/follow", alice).close()
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("3", "alice")) }

        val root = start().window.decorView
        // Each tap waits for the count line to change, so every step is checked only after the row
        // shows the previous one.
        awaitText(root, "0 replies · 0 boosts · 0 favourites")
        tap(root, "Favourite")
        awaitText(root, "0 replies · 0 boosts · 1 favourites")
        tap(root, "Boost")
        awaitText(root, "0 replies · 1 boosts · 1 favourites")
        // The status is read back from the server as alice, so both actions must have reached it
        // and not only changed the row.
        val seen = http.newCall(Request.Builder().url("http://${server.address()}/api/v1/statuses/${lunch.id}").header("Authorization", "Bearer $alice").build())
            .execute().body.string().let { NetworkModule.moshi.adapter(Status::class.java).fromJson(it)!! }
        assertTrue(seen.favourited && seen.reblogged)
        val favourite = nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Favourite") }
        // Once the status is favourited, the Favourite button reports its toggle state as On.
        assertEquals(ToggleableState.On, favourite.config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun replyingFromARowOpensTheComposerWithTheAuthorMentionedAndTheReplyReachesTheServer() {
        val bob = token("bob")
        // spoiler_text food gives the post a content warning, which the reply is expected to carry
        // over.
        val lunch = status(bob, "status" to "Lunch?", "spoiler_text" to "food")
        val alice = token("alice")
        post("api/v1/accounts/${lunch.account.id}/follow", alice).close()
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("3", "alice")) }

        val main = start()
        val root = main.window.decorView
        awaitText(root, "food")
        tap(root, "Reply")
        // Robolectric records the intent the Reply tap starts instead of launching it, so the
        // composer is built from that intent.
        val intent = shadowOf(main).nextStartedActivity
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().visible().get()
        // The composer opens with bob's handle and a trailing space, ready for the reply text.
        assertEquals("@bob ", compose.binding.composeEditField.text.toString())
        assertEquals("food", compose.binding.composeContentWarningField.text.toString())
        compose.binding.composeEditField.append("yes")
        compose.binding.composeTootButton.performClick()
        // Sending starts SendStatusService, which Robolectric records but does not run, so the
        // test creates the recorded service and starts its command itself.
        Robolectric.buildService(SendStatusService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Frames run until the composer is finishing, up to 500.
        repeat(500) { if (!compose.isFinishing) frame(root) }
        // The context of bob's status, read as alice, lists the thread around it, where the reply
        // must show up.
        val context = http.newCall(Request.Builder().url("http://${server.address()}/api/v1/statuses/${lunch.id}/context").header("Authorization", "Bearer $alice").build())
            .execute().body.string()
        // The text as the server wrote it, its mention linked.
        assertTrue(context, context.replace(Regex("<[^>]+>"), "").contains("@bob yes") && context.contains("\"spoiler_text\":\"food\""))
    }

    @Test
    fun sensitiveMediaShowOnceTheUserChoosesAndHideAgain() {
        val bob = token("bob")
        // Only the media's description, a red square, is checked here, as the content description
        // of the picture once it is shown.
        val file = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "square.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
            .addFormDataPart("description", "a red square").build()
        val media = Regex("\"id\":\"(\\w+)\"").find(post("api/v2/media", bob, file).body.string())!!.groupValues[1]
        // sensitive true makes the row keep the media covered behind Show sensitive media until
        // the user chooses.
        val photo = status(bob, "status" to "Careful", "media_ids[]" to media, "sensitive" to "true")
        val alice = token("alice")
        post("api/v1/accounts/${photo.account.id}/follow", alice).close()
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("3", "alice")) }

        val root = start().window.decorView
        fun pictures() = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        awaitText(root, "Show sensitive media")
        // While the media is covered, no node carries the picture's description.
        assertTrue("a red square" !in pictures())
        click(root, "Show sensitive media")
        repeat(200) { if ("a red square" !in pictures()) frame(root) }
        assertTrue("a red square" in pictures())
        // Hide media covers the picture again, and its description disappears from the tree.
        click(root, "Hide media")
        repeat(200) { if ("a red square" in pictures()) frame(root) }
        assertTrue("Show sensitive media" in texts(root) && "a red square" !in pictures())
    }

    /** bob posts each of [texts] (the last one newest) and alice, signed in, follows him; gives bob's posts. */
    private fun aliceFollowsBob(vararg texts: String): List<Status> {
        val bob = token("bob")
        // Posts are created in argument order, so the last one is newest.
        val posts = texts.map { status(bob, "status" to it) }
        val alice = token("alice")
        post("api/v1/accounts/${posts[0].account.id}/follow", alice).close()
        // alice's account as the server reports it is passed to addAccount, so the app stores her
        // server id.
        val me = http.newCall(Request.Builder().url("http://${server.address()}/api/v1/accounts/verify_credentials").header("Authorization", "Bearer $alice").build())
            .execute().body.string().let { NetworkModule.moshi.adapter(Account::class.java).fromJson(it)!! }
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", me) }
        return posts
    }

    /** The status [id] as [token]'s user sees it on the server, or null once it is gone. */
    private fun serverStatus(id: String, token: String): Status? =
        http.newCall(Request.Builder().url("http://${server.address()}/api/v1/statuses/$id").header("Authorization", "Bearer $token").build())
            .execute().use { if (it.code == 404) null else NetworkModule.moshi.adapter(Status::class.java).fromJson(it.body.string()) }

    /**
     * A menu pops up in a window that checks its place on screen at every frame for as long as it is shown, which
     * leaves this test's looper no idle moment: the windows of the screen started next run no such endless work.
     */
    @OptIn(InternalComposeUiApi::class)
    private fun withMenus() = WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            // Every infinite operation started by a recomposer from this factory suspends until it
            // is cancelled, so its block never runs.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }

    /** Every window's root: the main window's and a popup's (a menu). */
    private fun windows(): List<View> {
        // WindowManagerGlobal is reached by reflection: the mViews list of its singleton holds the
        // root view of every window added, popups included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        // Entries that are not Views are dropped.
        return (views as List<*>).filterIsInstance<View>()
    }

    /** Taps the entry labelled [label] of the menu shown (the clickable node around its text), once it shows. */
    private fun menuClick(root: View, label: String) {
        // The menu shows up one or more frames after the tap that opens it, so the search repeats
        // for up to 300 frames.
        repeat(300) {
            frame(root)
            // Searches every window's semantics tree for a node whose text is exactly label.
            val text = windows().flatMap(::nodes).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(label) }
            // Walks up from the text node to the nearest clickable ancestor, itself included; if
            // no text is found the sequence is empty and entry stays null.
            val entry = generateSequence(text) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (entry != null) {
                entry.config[SemanticsActions.OnClick].action!!.invoke()
                frame(root)
                return
            }
        }
        throw AssertionError("no menu entry $label")
    }

    @Test
    fun aTapOnARowOpensTheStatusInItsThread() {
        val (lunch) = aliceFollowsBob("Lunch")
        val main = start()
        val root = main.window.decorView
        awaitText(root, "Lunch")
        click(root, "Lunch")
        // The intent the row tap started is checked for its target class and for the status id
        // extra.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ViewThreadActivity::class.java.name, intent.component!!.className)
        assertEquals(lunch.id, intent.getStringExtra(ViewThreadActivity.EXTRA_ID))
    }

    @Test
    fun aPostsHashtagMentionAndWebLinkOpenTheTagsTimelineTheProfileAndTheBrowserInTheLinkColour() {
        // carol's server id, read from her verify_credentials reply, is what the profile intent
        // must carry.
        val carol = ServerUsers.id(ServerUsers.get(server.address(), "api/v1/accounts/verify_credentials", token("carol")))
        // The text holds a hashtag, a mention of carol and a plain web address, in that order.
        val text = "Morning #coffee with @carol at https://example.org/beans"
        aliceFollowsBob(text)
        val main = start()
        val root = main.window.decorView
        awaitText(root, text)
        // The links inside the text, in its order: the post's own text node holds them.
        val node = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
        val links = node.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the click action of one link and returns the intent it started.
        fun open(link: Int) = links[link].config[SemanticsActions.OnClick].action!!.invoke().let { shadowOf(main).nextStartedActivity }
        val tag = open(0)
        assertEquals(StatusListActivity::class.java.name, tag.component!!.className)
        assertEquals("coffee", tag.getStringExtra(StatusListActivity.EXTRA_HASHTAG))
        val profile = open(1)
        assertEquals(AccountActivity::class.java.name, profile.component!!.className)
        assertEquals(carol, profile.getStringExtra(AccountActivity.EXTRA_ID))
        val web = open(2)
        assertEquals(android.content.Intent.ACTION_VIEW, web.action)
        assertEquals("https://example.org/beans", web.dataString)
        // Each shows in the link colour a TextView (the profile's and the search's rows) gives links.
        val colour = androidx.compose.ui.graphics.Color(android.widget.TextView(main).linkTextColors.defaultColor)
        // All three link annotations in the text must carry that colour in their style.
        assertEquals(List(3) { colour }, node.config[SemanticsProperties.Text].single().getLinkAnnotations(0, text.length)
            .map { it.item.styles?.style?.color })
    }

    @Test
    fun theStatusMenuPinsAndDeletesTheUsersOwnPost() {
        // The factory is set before the screen starts, so the windows created afterwards use it
        // while a menu is shown.
        withMenus()
        aliceFollowsBob("Lunch")
        // alice's token as stored when aliceFollowsBob signed her in.
        val alice = app.accountManager.activeAccount!!.accessToken
        // Posted after bob's Lunch, so Mine is the newest row and its More button is found first.
        val mine = status(alice, "status" to "Mine")
        val root = start().window.decorView
        awaitText(root, "Mine")
        // Newest first: alice's own post is the first row, so its More is the first.
        tap(root, "More")
        menuClick(root, "Pin to profile")
        // Waits until the server reports the post pinned; a null from serverStatus also keeps the
        // loop waiting.
        repeat(300) { if (serverStatus(mine.id, alice)?.pinned != true) frame(root) }
        assertTrue(serverStatus(mine.id, alice)!!.pinned)

        tap(root, "More")
        menuClick(root, "Delete")
        // A hundred frames let the confirmation dialog open before DialogClicks reads its texts.
        repeat(100) { frame(root) }
        assertTrue(DialogClicks.texts().contains("Delete this post?"))
        DialogClicks.click("OK")
        repeat(300) { if ("Mine" in texts(root)) frame(root) }
        assertFalse("Mine" in texts(root))
        // After OK the row leaves the list, and the server's 404 becomes the null that
        // serverStatus returns.
        assertEquals(null, serverStatus(mine.id, alice))
    }

    @Test
    fun aLongPressOnBoostBoostsToTheChosenAudience() {
        withMenus()
        val (lunch) = aliceFollowsBob("Lunch")
        val alice = app.accountManager.activeAccount!!.accessToken
        val root = start().window.decorView
        awaitText(root, "Lunch")
        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Boost") }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        // The long press on Boost opens a menu of audiences, and Followers only is picked from it.
        menuClick(root, "Followers only")
        // Waits until the server reports the status reblogged by alice.
        repeat(300) { if (serverStatus(lunch.id, alice)?.reblogged != true) frame(root) }
        val home = http.newCall(Request.Builder().url("http://${server.address()}/api/v1/timelines/home").header("Authorization", "Bearer $alice").build())
            .execute().body.string()
        // The boost appears in alice's own home timeline as a status whose reblog is Lunch, and
        // its visibility must be the audience chosen.
        val boost = NetworkModule.moshi.adapter(Array<Status>::class.java).fromJson(home)!!.first { it.reblog?.id == lunch.id }
        assertEquals(model.Visibility.PRIVATE, boost.visibility)
    }

    @Test
    fun eachTimelineShowsOnlyItsOwnPosts() {
        aliceFollowsBob("Lunch")
        // carol, whom alice does not follow, posts on a hashtag, whose timeline alice opens first.
        status(token("carol"), "status" to "Learning #kotlin")
        // The hashtag screen is opened directly with an intent holding the tag kotlin.
        val intent = android.content.Intent(app, StatusListActivity::class.java).putExtra(StatusListActivity.EXTRA_HASHTAG, "kotlin")
        val tag = Robolectric.buildActivity(StatusListActivity::class.java, intent).setup().visible()
        awaitText(tag.get().window.decorView, "Learning #kotlin")
        tag.pause().stop().destroy()
        // Home, opened after the hashtag screen, must not show carol's tagged post, because alice
        // does not follow her.
        assertFalse("Learning #kotlin" in awaitText(start().window.decorView, "Lunch"))
        // Once home has loaded, the hashtag's timeline still shows only the tagged post.
        val again = Robolectric.buildActivity(StatusListActivity::class.java, intent).setup().visible()
        // Opening the hashtag again after home has loaded checks that home's posts do not appear
        // in it.
        assertFalse("Lunch" in awaitText(again.get().window.decorView, "Learning #kotlin"))
        again.pause().stop().destroy()
    }

    @Test
    fun aPostTheUserSendsShowsInTheHomeTab() {
        aliceFollowsBob("Lunch")
        val main = start()
        val root = main.window.decorView
        awaitText(root, "Lunch")
        // A fresh composer with no reply target, so the post is a plain status by alice.
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, android.content.Intent(app, ComposeActivity::class.java)).setup().visible().get()
        compose.binding.composeEditField.append("Fresh news")
        compose.binding.composeTootButton.performClick()
        // The recorded SendStatusService start is run by hand, since Robolectric does not run it.
        Robolectric.buildService(SendStatusService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The sent post must appear in the home tab that is already open, without restarting the
        // screen.
        awaitText(root, "Fresh news")
    }

    @Test
    fun theStatusMenuOpensAPostAsAnotherOfTheUsersAccountsInItsThread() {
        withMenus()
        val bob = token("bob")
        // bob's account as the server reports it is added to the app before alice; the test later
        // expects the active account to switch to him.
        val bobsAccount = http.newCall(Request.Builder().url("http://${server.address()}/api/v1/accounts/verify_credentials").header("Authorization", "Bearer $bob").build())
            .execute().body.string().let { NetworkModule.moshi.adapter(Account::class.java).fromJson(it)!! }
        runBlocking { app.accountManager.addAccount(bob, "localhost", "id", "secret", "read write follow", bobsAccount) }
        val (lunch) = aliceFollowsBob("Lunch")
        val main = start()
        val root = main.window.decorView
        awaitText(root, "Lunch")
        tap(root, "More")
        // Open as… leads to a second menu with one row per other account, where bob is picked by
        // his handle.
        menuClick(root, "Open as…")
        // The chooser: a row for each other account of the user.
        menuClick(root, "@bob@localhost")
        // bob's server finds the post by its link; bob becomes the active account and the post opens in its thread.
        repeat(300) { if (app.accountManager.activeAccount?.accountId != bobsAccount.id) frame(root) }
        // Once the frames have run, bob must be the active account.
        assertEquals(bobsAccount.id, app.accountManager.activeAccount!!.accountId)
        // Drains every intent the activity started until nextStartedActivity returns null; the
        // first ViewThreadActivity intent must carry Lunch's id.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val thread = started.first { it.component?.className == ViewThreadActivity::class.java.name }
        assertEquals(lunch.id, thread.getStringExtra(ViewThreadActivity.EXTRA_ID))
    }
}
