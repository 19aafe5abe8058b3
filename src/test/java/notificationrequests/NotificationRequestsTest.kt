/*
 * Tests the notification-requests list and its details screen under Robolectric against a
 * SocialServer, with tokens for three users fetched when each test instance is built.
 * aliceWithRequests sets alice's policy to filter senders she doesn't follow, has bob and carol
 * interact with her post, signs alice in through the account manager and waits until the list
 * shows two rows and a summary. Tests open a row by capturing the intent started for a result, act
 * on the details screen, and hand its result back to the list with answer. settle pumps the main
 * looper with real sleeps in between so network calls can finish; clear stops the server and wipes
 * the database, so stored accounts and cached notifications don't carry over between tests.
 */
package notificationrequests

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.gesture.ActionCallback
import app.network.NetworkModule
import events.StatusEvent
import network.MastodonApi
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.notifications.requests.NotificationRequestsActivity
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsActivity
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsFragment
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowToast
import server.ServerUsers
import server.SocialServer

/**
 * Alice's policy filters notifications from accounts she doesn't follow: bob's and carol's end up in
 * requests, which she reviews on the notification-requests screen (no first-commit code opens it: it
 * is started by its intent) and the details screen a row opens.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationRequestsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and the
     * property is set before any activity reads it.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val http = OkHttpClient()
    /**
     * Real tokens issued by this server; the requests below authenticate as these users with them.
     */
    private val alice = ServerUsers.token(server.address(), "alice")
    private val bob = ServerUsers.token(server.address(), "bob")
    private val carol = ServerUsers.token(server.address(), "carol")

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        // Accounts added through accountManager and cached notifications live in this database, so
        // it is wiped after every test.
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun get(path: String, token: String) = ServerUsers.get(server.address(), path, token)

    private fun id(json: String) = ServerUsers.id(json)

    private fun settle(done: () -> Boolean) {
        // Capped at 10 s of real time. On timeout the loop just ends without failing, and the
        // assertions after it report what is wrong.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // A last 100 ms idle after done() holds lets UI work posted by the final update run before
        // the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Alice filters senders she doesn't follow; bob favourites her post and mentions her, carol favourites it; her screen opens. */
    private fun aliceWithRequests(): NotificationRequestsActivity {
        // PATCH of the notification policy with for_not_following=filter; the response is only
        // closed, since its body isn't needed.
        http.newCall(Request.Builder().url("http://${server.address()}/api/v2/notifications/policy")
            .patch(FormBody.Builder().add("for_not_following", "filter").build()).header("Authorization", "Bearer $alice").build()).execute().close()
        val post = id(ServerUsers.post(server.address(), "api/v1/statuses", alice, "status" to "hello").body.string())
        // Bob's favourite and his mention (next line) give him 2 filtered notifications; carol's
        // favourite gives her 1, so 3 are held back in all.
        ServerUsers.post(server.address(), "api/v1/statuses/$post/favourite", bob).close()
        ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "@alice hi there").close()
        ServerUsers.post(server.address(), "api/v1/statuses/$post/favourite", carol).close()
        // The app account is created with alice's real server id, read from verify_credentials.
        val aliceId = id(get("api/v1/accounts/verify_credentials", alice))
        // Alice's real token is stored, so every request the screen makes is made as alice.
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val activity = Robolectric.buildActivity(NotificationRequestsActivity::class.java,
            Intent(app, NotificationRequestsActivity::class.java)).setup().get()
        // Waits for both rows to be bound and for the summary to have text; either one alone is
        // not enough for the tests.
        settle { rows(activity).size == 2 && activity.binding.summaryText.text.isNotEmpty() }
        return activity
    }

    private fun cachedNotifications(): Long = runBlocking {
        // Counts the NotificationEntity rows with raw SQL on the app's database instead of going
        // through the app's own data access.
        androidx.room.util.performSuspending(AppDatabase.getInstance(app), true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM `NotificationEntity`").use { it.step(); it.getLong(0) }
        }
    }

    /**
     * Only rows with a bound view holder produce text; the others are dropped by mapNotNull, so
     * the list can be shorter than itemCount.
     */
    private fun rows(activity: NotificationRequestsActivity): List<String> =
        (0 until activity.binding.recyclerView.adapter!!.itemCount).mapNotNull {
            (activity.binding.recyclerView.findViewHolderForAdapterPosition(it)?.itemView as android.widget.TextView?)?.text?.toString()
        }

    private fun tap(activity: NotificationRequestsActivity, position: Int) {
        // The !! fails if the row at that position isn't bound.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps row [position]: the details screen the list starts (for a result), with its notifications loaded. */
    private fun open(activity: NotificationRequestsActivity, position: Int): NotificationRequestDetailsActivity {
        tap(activity, position)
        // Robolectric records the start-for-result but doesn't launch it, so the details activity
        // is built from the captured intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        val details = Robolectric.buildActivity(NotificationRequestDetailsActivity::class.java, started.intent).setup().get()
        // Waits until at least one of the request's notifications is in the details list.
        settle { list(details).adapter!!.itemCount > 0 }
        return details
    }

    private fun list(details: NotificationRequestDetailsActivity): RecyclerView =
        (details.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotificationRequestDetailsFragment).getBinding().recyclerView

    /** The details screen closed with a result: the list gets it as the started activity's answer. */
    private fun answer(activity: NotificationRequestsActivity, details: NotificationRequestDetailsActivity) {
        val result = shadowOf(details)
        assertTrue(details.isFinishing)
        // The intent names the details activity, telling Robolectric which pending
        // start-for-result this answer belongs to; the list then gets the details' result code and
        // data.
        shadowOf(activity).receiveResult(Intent(app, NotificationRequestDetailsActivity::class.java), result.resultCode, result.resultIntent)
    }

    @Test
    fun aliceAcceptsBobsRequestAndDismissesCarols() {
        val activity = aliceWithRequests()
        // Carol's row comes before bob's, so position 0 is carol and position 1 is bob throughout
        // these tests.
        assertEquals(listOf("carol: 1 notification", "bob: 2 notifications"), rows(activity))
        // 2 requests pending, and 2 from bob plus 1 from carol gives 3 held back.
        assertEquals("Requests pending: 2, notifications held back: 3", activity.binding.summaryText.text.toString())
        // While filtered, none of these notifications appear in alice's ordinary notification
        // list.
        assertEquals("[]", get("api/v1/notifications", alice))

        // Bob's request: his favourite and his mention; accepting lets them into alice's notifications.
        val bobs = open(activity, 1)
        assertEquals(2, list(bobs).adapter!!.itemCount)
        // The notifications tab's cache holds a notification; an accepted request's notifications empty it (TaskContinuation kind 17).
        val accountId = app.accountManager.activeAccount!!.id
        runBlocking { androidx.room.util.performSuspending(AppDatabase.getInstance(app), false, true) { connection ->
            connection.prepare("INSERT INTO `NotificationEntity` (`accountId`, `id`, `type`) VALUES (?, '1', 'mention')").use { it.bindLong(1, accountId); it.step() }
        } }
        bobs.findViewById<android.view.View>(R.id.acceptButton)!!.performClick()
        settle { bobs.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(bobs).resultCode)
        answer(activity, bobs)
        // After the answer the list reloads: only carol's row remains, and the summary counts one
        // pending.
        settle { rows(activity).size == 1 && activity.binding.summaryText.text.contains("pending: 1,") }
        assertEquals(listOf("carol: 1 notification"), rows(activity))
        settle { cachedNotifications() == 0L }
        assertEquals(0L, cachedNotifications())
        // The one notification still held back is carol's favourite.
        assertEquals("Requests pending: 1, notifications held back: 1", activity.binding.summaryText.text.toString())
        val notifications = get("api/v1/notifications", alice)
        // The response body is the failure message. Bob's mention and favourite are now delivered,
        // while carol's favourite is still held.
        assertTrue(notifications, "\"mention\"" in notifications && "\"favourite\"" in notifications && "carol" !in notifications)

        // Carol's request: dismissing drops her favourite.
        val carols = open(activity, 0)
        // Carol's request holds only her one favourite.
        assertEquals(1, list(carols).adapter!!.itemCount)
        carols.findViewById<android.view.View>(R.id.dismissButton)!!.performClick()
        settle { carols.isFinishing }
        answer(activity, carols)
        settle { rows(activity).isEmpty() && activity.binding.summaryText.text.contains("pending: 0,") }
        // With no requests left, the list is replaced by the empty-state message.
        assertEquals(activity.getString(R.string.message_no_notification_requests), activity.binding.messageText.text.toString())
        assertEquals("Requests pending: 0, notifications held back: 0", activity.binding.summaryText.text.toString())
        assertTrue("carol" !in get("api/v1/notifications", alice))
    }

    @Test
    fun aRequestAnsweredElsewhereStaysOpenWithAnError() {
        val activity = aliceWithRequests()
        val carols = open(activity, 0)
        // Alice dismissed carol's request in another app meanwhile: accepting it here fails and says so.
        val requestId = carols.intent.getStringExtra(NotificationRequestDetailsActivity.EXTRA_REQUEST_ID)
        ServerUsers.post(server.address(), "api/v1/notifications/requests/$requestId/dismiss", alice).close()
        carols.findViewById<android.view.View>(R.id.acceptButton)!!.performClick()
        settle { ShadowToast.getLatestToast() != null }
        // The toast text is also the failure message; a failed answer leaves the details screen
        // open.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("The request could not be answered:"))
        assertFalse(carols.isFinishing)
    }

    private fun texts(details: NotificationRequestDetailsActivity): List<String> {
        val list = list(details)
        // Reads only the rows laid out as children of the list, and flattens the text views of
        // each row in order.
        return (0 until list.childCount).flatMap { row ->
            val group = list.getChildAt(row) as android.view.ViewGroup
            // The row's texts (a follow request's answer buttons sit in a bar of their own, not read here).
            (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        }
    }

    @Test
    fun aStatusChangedElsewhereShowsInTheRequestsRows() {
        val activity = aliceWithRequests()
        val bobs = open(activity, 1)
        assertTrue(texts(bobs).toString(), "@alice hi there" in texts(bobs))
        // Fetches the mention's Status with the app's own API client, filtered to the request's
        // account, so the event below carries the server's status.
        val mention = runBlocking {
            NetworkModule.create(MastodonApi::class.java, app.accountManager.activeAccount).notifications(accountId = bobs.intent.getStringExtra(NotificationRequestDetailsActivity.EXTRA_ACCOUNT_ID)!!)
                .body()!!.first { it.type == "mention" }.status!!
        }
        // The edit is only sent through the event hub, not to the server, so any change on screen
        // comes from the event.
        runBlocking { app.eventHub.dispatch(StatusEvent(mention.copy(content = "<p>@alice hi again</p>"))) }
        settle { "@alice hi again" in texts(bobs) }
        // The old text must be gone as well, so the row was replaced and no new row was added.
        assertTrue(texts(bobs).toString(), "@alice hi again" in texts(bobs) && "@alice hi there" !in texts(bobs))
    }

    @Test
    fun theRequestsNotificationsComePageByPage() {
        val activity = aliceWithRequests()
        // Bob favourites 45 more of alice's posts: the server answers 40 a page, the next one through its Link header.
        repeat(45) {
            val post = id(ServerUsers.post(server.address(), "api/v1/statuses", alice, "status" to "post $it").body.string())
            ServerUsers.post(server.address(), "api/v1/statuses/$post/favourite", bob).close()
        }
        val list = list(open(activity, 1))
        settle { list.adapter!!.itemCount == 47 }
        assertEquals(47, list.adapter!!.itemCount)
    }

    @Test
    fun notificationsThatFailToLoadSayWhy() {
        val activity = aliceWithRequests()
        tap(activity, 1)
        // The intent is captured before the token is changed, so the details screen is built after
        // the change and its first load is refused.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Alice's token was revoked meanwhile: the server refuses the details' load, and the list gives way to the reason.
        runBlocking { app.accountManager.updateAccount(app.accountManager.activeAccount!!) { it.copy(accessToken = "revoked") } }
        val details = Robolectric.buildActivity(NotificationRequestDetailsActivity::class.java, started.intent).setup().get()
        val binding = (details.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotificationRequestDetailsFragment).getBinding()
        settle { binding.messageView.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, binding.recyclerView.visibility)
        // The message view's first child holds the reason text.
        val shown = (binding.messageView.getChildAt(0) as android.widget.TextView).text.toString()
        assertTrue(shown, "HTTP 401" in shown)
    }

    @Test
    fun requestsThatFailToLoadSayWhy() {
        // Alice's stored token is not one the server knows: the list's load is refused, the list gives way to the reason.
        val aliceId = id(get("api/v1/accounts/verify_credentials", alice))
        runBlocking { app.accountManager.addAccount("revoked", "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val binding = Robolectric.buildActivity(NotificationRequestsActivity::class.java,
            Intent(app, NotificationRequestsActivity::class.java)).setup().get().binding
        settle { binding.messageView.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, binding.recyclerView.visibility)
        // Once the load fails, neither the list nor the spinner stays on screen.
        assertEquals(android.view.View.GONE, binding.progressBar.visibility)
        val shown = { (binding.messageView.getChildAt(0) as android.widget.TextView).text.toString() }
        assertTrue(shown(), "HTTP 401" in shown())
        // Its retry button loads the list again: refused again, the reason stays.
        binding.messageView.getChildAt(1).performClick()
        var rounds = 0
        // done() turns true on its 21st check, so settle runs 20 rounds (1 s of looper time and
        // about 400 ms of real sleep), enough for the retried load to fail.
        settle { ++rounds > 20 }
        assertEquals(android.view.View.VISIBLE, binding.messageView.visibility)
        assertTrue(shown(), "HTTP 401" in shown())
    }

    @Test
    fun aliceBoostsBobsMentionUnlistedFromTheRequest() {
        val bobs = open(aliceWithRequests(), 1)
        val fragment = bobs.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotificationRequestDetailsFragment
        // Picks bob's mention from the view model's items by its content.
        val item = fragment.viewModel.items.mapNotNull { it.statusViewData }.first { "hi there" in it.status.content }
        val button = u9.g_2()
        // The boost button's callback with the audience picked: unlisted.
        ActionCallback(fragment, item, true, button, 1).b(model.Visibility.UNLISTED)
        val shown = { fragment.viewModel.items.mapNotNull { it.statusViewData }.first { it.id == item.id } }
        settle { shown().status.reblogged }
        assertTrue(shown().status.reblogged)
        assertEquals(1, button.state.clicks.intValue)
        // The server confirms that alice's boost was applied.
        assertTrue(get("api/v1/statuses/${item.status.id}", alice).contains("\"reblogged\":true"))
    }
}
