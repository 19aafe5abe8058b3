/*
 * Exercises the filters list, a Compose screen in FiltersActivity, and the view-based
 * EditFilterActivity against a SocialServer. The tests check both what the screens show and the
 * JSON the server returns afterwards. The list is driven through its semantics tree: nodes gathers
 * the unmerged semantics nodes of every Compose root in a view hierarchy, and click invokes the
 * nearest ancestor's OnClick action. settle pumps the main looper, with real sleeps between
 * rounds, until a condition holds or ten seconds pass; drawn is the usual condition for the list.
 * Edit screens are built from the intent the list last started, and their results reach the list
 * only through receiveResult or an explicit load. The v2 and v1 filter APIs are both covered,
 * along with a validation refusal and a list that fails to load.
 */
package com.fenbevex.calreno.components.filters

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import events.FilterChangedEvent
import events.TimelineEvent
import filters.FilterContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import server.composeTexts
import server.resumeComposeDispatchers
import server.ServerUsers
import server.SocialServer

/**
 * The filters screens, opened by the list's intent (no first-commit code in the build opens FiltersActivity),
 * against the stand-in: the list, the edit screen it opens, and what the server then holds.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * The token is fetched once per instance. It serves both the account added in openList and the
     * direct requests in serverHolds.
     */
    private val token = ServerUsers.token(server.address(), "alice")

    /** Compose's main-thread dispatchers outlive the tests; one an earlier test left waiting is sent on (see there). */
    @Before
    fun resume() = resumeComposeDispatchers()

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /**
     * This never fails on timeout; callers assert afterwards. The final 100 ms idle runs even once
     * the condition holds, so tasks posted right after it (such as the frame drawn after a state
     * change) still run. settle { true } is just that final idle.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** What the stand-in answers alice on GET [path]. */
    private fun serverHolds(path: String): String = OkHttpClient().newCall(
        Request.Builder().url("http://${server.address()}/$path").header("Authorization", "Bearer $token").build(),
    ).execute().use { it.body.string() }

    private fun openList(): FiltersActivity {
        // runBlocking waits until the account is stored, before the activity that needs it is
        // built.
        runBlocking { app.accountManager.addAccount(token, "localhost", "id", "secret", "read write follow", Account("1", "alice")) }
        val activity = Robolectric.buildActivity(FiltersActivity::class.java, Intent(app, FiltersActivity::class.java)).setup().get()
        settle { drawn(activity) }
        return activity
    }

    /** The Compose nodes under [root]. */
    private fun nodes(root: View): List<SemanticsNode> {
        // Pre-order: a node comes before its children, and siblings keep their order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // A Compose root is matched before ViewGroup, so its semantics are read instead of its
        // child views.
        return when (root) {
            is ViewRootForTest -> all(root.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until root.childCount).flatMap { nodes(root.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun click(node: SemanticsNode) {
        // Walks up from the node to the first ancestor that carries an OnClick action, so a text
        // inside a clickable row works. The action is invoked directly, without any touch event.
        // first() throws if no ancestor is clickable.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle { true }
    }

    /** Clicks the Compose node under [root] showing [text] (the first one). */
    private fun clickText(root: View, text: String) =
        click(nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) })

    /** The add button: the one clickable node with no text under it. */
    private fun clickAdd(activity: FiltersActivity) {
        // True when the node or any node below it shows text. single() throws unless exactly one
        // clickable node has none.
        fun texts(node: SemanticsNode): Boolean = SemanticsProperties.Text in node.config || node.children.any(::texts)
        click(nodes(activity.window.decorView).single { SemanticsActions.OnClick in it.config && !texts(it) })
    }

    /** The load is over and the screen shows its outcome (Compose draws the state a frame after it changes). */
    private fun drawn(activity: FiltersActivity): Boolean {
        val state = activity.viewModel.state.value
        // With no filters, both sides of the comparison are empty. The non-empty text check then
        // makes sure the empty message or the error has been drawn.
        return !state.loading && composeTexts(activity.window.decorView).isNotEmpty() && rows(activity).map { it.substringBefore(" | ") } == state.filters.map { it.title }
    }

    /** Each row's title and summary (the texts before its Delete button). */
    private fun rows(activity: FiltersActivity): List<String> =
        composeTexts(activity.window.decorView).windowed(3).filter { it[2] == "Delete" }.map { "${it[0]} | ${it[1]}" }

    /** The edit screen the list (or a row of it) started. */
    private fun editScreen(list: FiltersActivity): EditFilterActivity {
        // nextStartedActivity removes the intent, so each launch is read only once.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(EditFilterActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EditFilterActivity::class.java, intent).setup().get().also { settle { true } }
    }

    private fun addKeyword(edit: EditFilterActivity, word: String, wholeWord: Boolean) {
        edit.findViewById<Button>(R.id.addKeywordButton)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The keyword goes straight into the dialog's field, and the checkbox is set without a
        // click.
        dialog.findViewById<TextView>(R.id.phraseEditText)!!.text = word
        dialog.findViewById<CheckBox>(R.id.phraseWholeWord)!!.isChecked = wholeWord
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { true }
    }

    private fun keywords(edit: EditFilterActivity): List<String> {
        val list = edit.findViewById<LinearLayout>(R.id.keywords)!!
        // Reads the keywordText of each row in the keywords layout, in order.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.keywordText)!!.text.toString() }
    }

    private fun save(edit: EditFilterActivity) {
        edit.findViewById<Button>(R.id.saveButton)!!.performClick()
        // Ends on success (the screen finishes) or on refusal (errorText shows). errorText must be
        // in the layout, or the !! throws.
        settle { edit.isFinishing || edit.findViewById<View>(R.id.errorText)!!.visibility == View.VISIBLE }
    }

    @Test
    fun aFilterIsMadeEditedAndDeletedThroughTheScreens() {
        val announced = mutableListOf<TimelineEvent>()
        // Dispatchers.Unconfined runs the collector up to its first suspension inside launch
        // itself, so it is subscribed before the list opens. The scope is cancelled once the last
        // event has been checked.
        val listening = CoroutineScope(Dispatchers.Unconfined).apply { launch { app.eventHub.events.collect { announced.add(it) } } }
        val list = openList()
        assertTrue(composeTexts(list.window.decorView).toString(), "No filters." in composeTexts(list.window.decorView))

        // Made: the button opens the edit screen; title, two keywords, hide, a day, home and notifications.
        clickAdd(list)
        val made = editScreen(list)
        made.titleView.setText("Spoilers")
        addKeyword(made, "finale", wholeWord = true)
        addKeyword(made, "plot", wholeWord = false)
        assertEquals(listOf("finale (whole word)", "plot"), keywords(made))
        made.findViewById<RadioButton>(R.id.filterActionHide)!!.performClick()
        made.findViewById<Spinner>(R.id.filterDurationSpinner)!!.setSelection(5) // after "Never": 1 day
        made.findViewById<CheckBox>(R.id.filterContextHome)!!.performClick()
        made.findViewById<CheckBox>(R.id.filterContextNotifications)!!.performClick()
        settle { true }
        save(made)
        assertTrue(made.isFinishing)
        val held = serverHolds("api/v2/filters")
        // Leaving out "\"expires_at\":null" shows that the one-day choice gave the filter an
        // expiry.
        assertTrue(held, held.contains("\"title\":\"Spoilers\"") && held.contains("\"filter_action\":\"hide\"") &&
            held.contains("\"context\":[\"home\",\"notifications\"]") && !held.contains("\"expires_at\":null"))
        assertTrue(held, held.contains("\"keyword\":\"finale\",\"whole_word\":true") && held.contains("\"keyword\":\"plot\",\"whole_word\":false"))
        // A saved filter's contexts are announced (FilterSaveJob case 0), so timelines showing them apply it.
        assertEquals(listOf(FilterChangedEvent(listOf(FilterContext.HOME, FilterContext.NOTIFICATIONS))), announced)

        // Shown on the list when the edit screen comes back (its result reloads the list).
        shadowOf(list).receiveResult(made.intent, android.app.Activity.RESULT_OK, null)
        settle { drawn(list) }
        assertEquals(1, rows(list).size)
        // The row summary joins the keywords and the context labels, with "Home and lists"
        // standing for home.
        assertTrue(rows(list)[0], rows(list)[0].startsWith("Spoilers | finale, plot · Home and lists, Notifications · Expires "))

        // Edited: the row opens it with its fields; a new title, "plot" out, "ending" in, warn, never expires.
        clickText(list.window.decorView, "Spoilers")
        val edited = editScreen(list)
        assertEquals("Spoilers", edited.titleView.text.toString())
        assertTrue(edited.findViewById<RadioButton>(R.id.filterActionHide)!!.isChecked)
        assertTrue(edited.findViewById<CheckBox>(R.id.filterContextHome)!!.isChecked)
        edited.titleView.setText("Series spoilers")
        // Child 1 is "plot", the second keyword added; its remove button takes it out.
        edited.findViewById<LinearLayout>(R.id.keywords)!!.getChildAt(1).findViewById<Button>(R.id.removeKeywordButton)!!.performClick()
        addKeyword(edited, "ending", wholeWord = true)
        edited.findViewById<RadioButton>(R.id.filterActionWarn)!!.performClick()
        edited.findViewById<Spinner>(R.id.filterDurationSpinner)!!.setSelection(1) // "Never"
        edited.findViewById<CheckBox>(R.id.filterContextNotifications)!!.performClick()
        settle { true }
        save(edited)
        assertTrue(edited.isFinishing)
        // Notifications left the filter: it is announced too, beside the contexts the filter keeps.
        assertEquals(FilterChangedEvent(listOf(FilterContext.HOME, FilterContext.NOTIFICATIONS)), announced.last())
        // No event is checked after this point.
        listening.cancel()
        val changed = serverHolds("api/v2/filters")
        assertTrue(changed, changed.contains("\"title\":\"Series spoilers\"") && changed.contains("\"filter_action\":\"warn\"") &&
            changed.contains("\"expires_at\":null") && changed.contains("finale") && changed.contains("ending") && !changed.contains("plot"))

        // Deleted from the list, after the question.
        list.viewModel.load()
        settle { drawn(list) }
        clickText(list.window.decorView, "Delete")
        // The question dialog's texts are Compose texts, read through composeTexts on the dialog's
        // own window.
        val question = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(composeTexts(question).toString(), "Delete filter 'Series spoilers'?" in composeTexts(question))
        clickText(question, "Delete")
        settle { list.viewModel.state.value.filters.isEmpty() && drawn(list) }
        // The server's list is exactly an empty JSON array.
        assertEquals("[]", serverHolds("api/v2/filters"))
        assertEquals(emptyList<String>(), rows(list))
    }

    @Test
    fun aServerWithoutFiltersV2GetsTheV1Api() {
        // The server is switched to v1-only before the list loads, so the app has to use the v1
        // endpoints.
        server.setApiV2(false)
        // The filter is made directly on the server; close releases the response.
        ServerUsers.post(server.address(), "api/v1/filters", token, "phrase" to "cats", "context[]" to "home",
            "irreversible" to "true", "whole_word" to "false").close()
        val list = openList()
        // Under v1 the row's title and its summary both show the phrase.
        assertEquals(listOf("cats | cats · Home and lists"), rows(list))

        // Edited on the edit screen: the phrase's filter changed through PUT api/v1/filters/:id, a new keyword made one more.
        clickText(list.window.decorView, "cats")
        val edit = editScreen(list)
        assertTrue(edit.findViewById<RadioButton>(R.id.filterActionHide)!!.isChecked)
        edit.findViewById<CheckBox>(R.id.filterContextThread)!!.performClick()
        addKeyword(edit, "dogs", wholeWord = true)
        settle { true }
        save(edit)
        assertTrue(edit.isFinishing)
        val held = serverHolds("api/v1/filters")
        assertTrue(held, held.contains("\"phrase\":\"cats\",\"context\":[\"home\",\"thread\"]"))
        // The new keyword becomes a second v1 filter. It shares the context, gets irreversible
        // true from the hide action, and has no expiry.
        assertTrue(held, held.contains("\"phrase\":\"dogs\",\"context\":[\"home\",\"thread\"],\"expires_at\":null,\"irreversible\":true,\"whole_word\":true"))

        // Deleted from the edit screen, after the question (FilterEditObserver).
        list.viewModel.load()
        settle { drawn(list) }
        assertEquals(2, rows(list).size)
        // This opens the first row by its title. The final assertion expects that row to be the
        // cats filter.
        clickText(list.window.decorView, rows(list)[0].substringBefore(" | "))
        val doomed = editScreen(list)
        doomed.findViewById<Button>(R.id.deleteButton)!!.performClick()
        settle { true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { doomed.isFinishing }
        assertTrue(doomed.isFinishing)
        assertFalse(serverHolds("api/v1/filters").contains("\"cats\""))
    }

    @Test
    fun whatTheServerRefusesStaysOnTheEditScreenWithItsReason() {
        val list = openList()
        clickAdd(list)
        val edit = editScreen(list)
        // No context box is ticked, so the server refuses with a validation error.
        edit.titleView.setText("No context")
        addKeyword(edit, "word", wholeWord = true)
        save(edit)
        assertFalse(edit.isFinishing)
        assertTrue(edit.findViewById<TextView>(R.id.errorText)!!.text.toString(),
            edit.findViewById<TextView>(R.id.errorText)!!.text.startsWith("The filter could not be saved: Validation failed: Context can't be blank"))
        // The refusal stored nothing.
        assertEquals("[]", serverHolds("api/v2/filters"))
    }

    @Test
    fun aListThatFailsToLoadSaysWhyAndOffersARetry() {
        // The token "revoked" was not issued by the server, and it carries only the read scope.
        runBlocking { app.accountManager.addAccount("revoked", "localhost", "id", "secret", "read", Account("1", "alice")) }
        val activity = Robolectric.buildActivity(FiltersActivity::class.java, Intent(app, FiltersActivity::class.java)).setup().get()
        // drawn holds here because the state has no filters and the error text has been drawn.
        settle { drawn(activity) }
        val shown = composeTexts(activity.window.decorView)
        assertTrue(shown.toString(), "Could not load the filters: The access token is invalid" in shown && "Retry" in shown)
    }
}
