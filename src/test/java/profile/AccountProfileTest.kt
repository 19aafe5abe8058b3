/*
 * Tests the account profile screen under Robolectric, with native graphics and a tall window,
 * against a SocialServer started for each test instance. Helpers set up state on the server over
 * HTTP (tokens, statuses parsed with NetworkModule.moshi, profile updates) and sign a user in
 * through the account manager. They then build AccountActivity from an intent and settle until its
 * swipe-refresh spinner stops. The first test reaches the profile from the home timeline by
 * walking Compose semantics nodes and invoking a click action; the others build the intent
 * directly. rows, fields and texts read what the screen shows, and clear idles the looper, stops
 * the server and wipes the database.
 */
package profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.NetworkModule
import app.ui.AccountInsetsListener
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.account.AccountActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.Status
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ServerUsers
import server.SocialServer

/** An account's profile (AccountActivity) against the stand-in: opened from a timeline row's author, and by its intent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountProfileTest {
    /**
     * Each test instance starts its own server and publishes its address before any activity is
     * built.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        // Pending main-looper work runs before the server and the database go away under it.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun token(username: String) = ServerUsers.token(server.address(), username)

    private fun post(token: String, path: String, vararg fields: Pair<String, String>): String =
        ServerUsers.post(server.address(), path, token, *fields).use { it.body.string() }

    private fun status(token: String, vararg fields: Pair<String, String>): Status =
        NetworkModule.moshi.adapter(Status::class.java).fromJson(post(token, "api/v1/statuses", *fields))!!

    /** [token]'s user sets the profile's note and fields (PATCH update_credentials). */
    private fun profile(token: String, vararg fields: Pair<String, String>) {
        // Each pair becomes one form field, in order; indexed keys such as
        // fields_attributes[0][name] build the profile fields.
        val form = okhttp3.FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = okhttp3.Request.Builder().url("http://${server.address()}/api/v1/accounts/update_credentials")
            .header("Authorization", "Bearer $token").patch(form).build()
        // Anything but 200 fails the test; use closes the response either way.
        okhttp3.OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    private fun signIn(token: String, id: String) =
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account(id, "alice")) }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The profile opened by its intent, as lk.g_2.z makes it, with its first load shown. */
    private fun open(intent: Intent): AccountActivity {
        // visible() attaches the window, so the views are laid out and the lists have children to
        // read.
        val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().visible().get()
        // The spinner stops whether the first load succeeds or fails, so this waits for either
        // outcome.
        settle { !activity.binding.swipeRefreshLayout.isRefreshing }
        // Fails here if settle ran out of time while the load was still running.
        assertFalse(activity.binding.swipeRefreshLayout.isRefreshing)
        return activity
    }

    /** Pulls the profile down, as a user's swipe does (the layout's refresh listener, AccountInsetsListener). */
    private fun pullToRefresh(activity: AccountActivity) {
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly, so no swipe gesture is needed.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(activity.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Calling onRefresh directly skips the layout's own spinner handling, so this holds only
        // if the listener turns the spinner on itself.
        assertTrue(activity.binding.swipeRefreshLayout.isRefreshing)
        settle { !activity.binding.swipeRefreshLayout.isRefreshing }
    }

    /** The status rows shown: label (or "") and text. */
    private fun rows(activity: AccountActivity): List<Pair<String, String>> {
        // Only the rows laid out as children are read; each must have both a statusLabel and a
        // statusText.
        val list = activity.binding.statusesList
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.statusLabel)!!.text.toString() to it.findViewById<TextView>(R.id.statusText)!!.text.toString()
        }
    }

    private fun fields(activity: AccountActivity): List<Pair<String, String>> {
        val layout = activity.binding.fieldsLayout
        return (0 until layout.childCount).map { layout.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.fieldLabel)!!.text.toString() to it.findViewById<TextView>(R.id.fieldValue)!!.text.toString()
        }
    }

    /**
     * Depth first through the view tree, every ViewRootForTest (a Compose host) adds its whole
     * unmerged semantics tree; other views add only what their children hold.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found += node
            node.children.forEach(::walk)
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { found += nodes(view.getChildAt(it)) }
        return found
    }

    /**
     * Each node's Text property is a list of AnnotatedString, flattened here into plain strings.
     */
    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun aTapOnAStatusAuthorOpensTheProfileWithHeaderFieldsStatusesAndMediaAndAPullShowsANewStatus() {
        val bob = token("bob")
        // Two profile fields with indices 0 and 1, which the profile must later show in that
        // order.
        profile(bob, "display_name" to "ignored", "note" to "Baker & cyclist", "fields_attributes[0][name]" to "Bakery",
            "fields_attributes[0][value]" to "Rue 5", "fields_attributes[1][name]" to "Pronouns", "fields_attributes[1][value]" to "he/him")
        // The image's description is what the media grid must later expose as its content
        // description.
        val picture = ServerUsers.upload(server.address(), "bob", byteArrayOf(1, 2, 3), "image/png", Attachment.Type.IMAGE, "a red square")
        val first = status(bob, "status" to "Fresh bread today")
        status(bob, "status" to "The oven", "media_ids[]" to picture.id)
        val alice = token("alice")
        post(alice, "api/v1/accounts/${first.account.id}/follow")
        signIn(alice, first.account.id + "0")

        // The home tab shows bob's status; a tap on its author line asks for bob's profile.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val root = main.window.decorView
        // Up to 500 rounds: each advances the looper by 20 ms and draws the decor view into a
        // bitmap the size of the window. If the text never appears nothing fails here; the first
        // {} lookup below throws instead.
        repeat(500) {
            if ("Fresh bread today" in texts(root)) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            Thread.sleep(5)
        }
        // The clickable node whose direct child's text is exactly "@bob", which is the author line
        // of the status row.
        val author = nodes(root).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("@bob") }
        }
        // Invokes the node's semantics OnClick action directly instead of sending a touch.
        author.config[SemanticsActions.OnClick].action!!.invoke()
        // peekNextStartedActivity waits without consuming; nextStartedActivity then takes the
        // intent.
        settle { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, intent.component!!.className)
        // The "id" extra carries bob's account id.
        assertEquals(first.account.id, intent.getStringExtra("id"))

        val profile = open(intent)
        assertEquals("bob", profile.binding.header.displayNameText.text.toString())
        assertEquals("@bob", profile.binding.header.usernameText.text.toString())
        assertEquals("Baker & cyclist", profile.binding.noteText.text.toString())
        assertEquals(listOf("Bakery" to "Rue 5", "Pronouns" to "he/him"), fields(profile))
        assertEquals("Following", profile.binding.relationshipText.text.toString())
        // Statuses come newest first, and neither row has a label.
        assertEquals(listOf("" to "The oven", "" to "Fresh bread today"), rows(profile))
        // Only the status with media adds a tile to the grid: one picture.
        assertEquals(1, profile.binding.mediaGrid.childCount)
        assertEquals("a red square", profile.binding.mediaGrid.getChildAt(0).findViewById<View>(R.id.squareImage)!!.contentDescription)

        status(bob, "status" to "Croissants are out")
        pullToRefresh(profile)
        // After the refresh the new status is on top and the older ones keep their order.
        assertEquals(listOf("Croissants are out", "The oven", "Fresh bread today"), rows(profile).map { it.second })
        // A successful refresh leaves no message line.
        assertEquals(View.GONE, profile.binding.messageText.visibility)
    }

    @Test
    fun pinnedStatusesComeFirstRepliesStayOutBoostsAreMarkedAndOnlyMediaFillTheGrid() {
        val bob = token("bob")
        val carol = token("carol")
        val carols = status(carol, "status" to "Carol's news")
        val pinned = status(bob, "status" to "Welcome to my page")
        // A reply to carol, which the test expects to be left out of bob's rows.
        status(bob, "status" to "Thanks!", "in_reply_to_id" to carols.id)
        post(bob, "api/v1/statuses/${carols.id}/reblog")
        status(bob, "status" to "Hidden behind", "spoiler_text" to "Spoilers")
        post(bob, "api/v1/statuses/${pinned.id}/pin")
        post(bob, "api/v1/accounts/${carols.account.id}/follow")
        // Carol is the viewer; bob follows her, so his profile reads "Follows you" from her side.
        signIn(carol, carols.account.id)

        val profile = open(lk.g_2.z(app, pinned.account.id))
        // The pinned status comes first, then the rest newest first: the spoiler row shows its
        // spoiler text, not the hidden content, the reblog is labelled with carol, and the reply
        // is absent.
        assertEquals(
            listOf("Pinned" to "Welcome to my page", "" to "Spoilers", "Boosted @carol" to "Carol's news"),
            rows(profile),
        )
        // None of bob's statuses carry media, so the grid stays empty.
        assertEquals(0, profile.binding.mediaGrid.childCount)
        assertEquals("Follows you", profile.binding.relationshipText.text.toString())
        // No note and no fields were set, so both are hidden or empty.
        assertEquals(View.GONE, profile.binding.noteText.visibility)
        assertEquals(0, profile.binding.fieldsLayout.childCount)

        // The user's own profile has no relationship line.
        val own = open(lk.g_2.z(app, carols.account.id))
        assertEquals(View.GONE, own.binding.relationshipText.visibility)
        assertEquals("@carol", own.binding.header.usernameText.text.toString())
    }

    @Test
    fun anUnknownAccountOrARefusedTokenShowsTheServersErrorAndAFailedRefreshKeepsTheProfile() {
        val bob = token("bob")
        val id = status(bob, "status" to "Fresh bread today").account.id
        signIn("revoked", "99")
        val refused = open(lk.g_2.z(app, id))
        // The server's own error text fills the error_profile message.
        assertEquals(app.getString(R.string.error_profile, "The access token is invalid"), refused.binding.messageText.text.toString())

        // Removes the refused account before alice is signed in, so only her account is stored.
        AppDatabase.getInstance(app).clearAllTables()
        signIn(token("alice"), "99")
        // No account has the id "12345": the server's "Record not found" is shown, the header
        // stays empty and no rows are listed.
        val unknown = open(lk.g_2.z(app, "12345"))
        assertEquals(app.getString(R.string.error_profile, "Record not found"), unknown.binding.messageText.text.toString())
        assertEquals("", unknown.binding.header.displayNameText.text.toString())
        assertEquals(0, unknown.binding.statusesList.childCount)

        // The server out of reach: the profile shown stays, and the line says why the reload failed.
        val shown = open(lk.g_2.z(app, id))
        assertEquals(listOf("Fresh bread today"), rows(shown).map { it.second })
        // The server is stopped after the first load, so the refresh below can't reach it.
        server.stop()
        pullToRefresh(shown)
        assertEquals(listOf("Fresh bread today"), rows(shown).map { it.second })
        assertEquals("bob", shown.binding.header.displayNameText.text.toString())
        // Formatting with an empty reason gives the message's fixed part, so this checks the
        // prefix whatever the connection error says.
        assertTrue(shown.binding.messageText.text.startsWith(app.getString(R.string.error_profile, "")))
    }

    @Test
    fun theTopInsetMovesTheHeaderAndTheSpinnerDownAndIsConsumed() {
        val bob = token("bob")
        signIn(bob, "1")
        val profile = open(lk.g_2.z(app, status(bob, "status" to "hi").account.id))
        // Status-bar insets of 40 px at the top only.
        val insets = androidx.core.view.WindowInsetsCompat.Builder()
            .setInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars(), androidx.core.graphics.Insets.of(0, 40, 0, 0)).build()
        // The listener is called directly with the built insets; what it returns is what it leaves
        // for the views below.
        val left = AccountInsetsListener(profile).onApplyWindowInsets(profile.binding.root, insets)
        assertEquals(40, (profile.binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        // The spinner's end offset is the dimension resource plus the 40 px inset.
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.account_swiperefresh_distance) + 40, profile.binding.swipeRefreshLayout.progressViewEndOffset)
        // A top inset of 0 in what the listener returns shows it consumed the status-bar inset.
        assertEquals(0, left.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top)
    }

    @Test
    fun aCustomEmojiInTheDisplayNameShowsAsItsPicture() {
        val bob = token("bob")
        server.addCustomEmoji("blob", "faces")
        // The display name starts with the shortcode of the emoji added above.
        server.setDisplayName("bob", ":blob: Bob")
        signIn(bob, "1")
        val profile = open(lk.g_2.z(app, status(bob, "status" to "hi").account.id))
        val name = profile.binding.header.displayNameText.text as android.text.Spanned
        assertEquals(":blob: Bob", name.toString())
        val spans = name.getSpans(0, name.length, ug.k_2::class.java)
        assertEquals(1, spans.size)
        assertEquals(0, name.getSpanStart(spans[0]))
        // The span covers indices 0 to 6 (end exclusive), which is exactly the 6 characters of
        // ":blob:", leaving the space and "Bob" as text.
        assertEquals(6, name.getSpanEnd(spans[0]))
    }
}
