/*
 * Tests drive a NotificationsViewModel for alice with no screen at all. First bob follows alice
 * and favourites her post on the local server, which gives her two notifications. loadGap builds
 * a1.SuspendTask from the view model and a placeholder id and runs it to completion inside
 * runBlocking. rows then reads the NotificationEntity table with raw SQL through Room's
 * performSuspending. Each test's outcome is the table's list of type and loading pairs.
 */
package app.coroutine

import androidx.room.util.performSuspending
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerUsers
import server.SocialServer

/** The first commit's gap load of the notifications cache (a1.SuspendTask kind 3), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationCacheTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    /**
     * Both tokens come from the same server, so alice and bob are two distinct users on it.
     */
    private val alice = ServerUsers.token(server.address(), "alice")
    private val bob = ServerUsers.token(server.address(), "bob")

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /** Bob follows alice and favourites her post; the view model of her notifications. */
    private fun alicesNotifications(): NotificationsViewModel {
        val aliceId = ServerUsers.id(ServerUsers.get(server.address(), "api/v1/accounts/verify_credentials", alice))
        // use closes the response after its body is read.
        val post = ServerUsers.id(ServerUsers.post(server.address(), "api/v1/statuses", alice, "status" to "Hello").use { it.body.string() })
        ServerUsers.post(server.address(), "api/v1/accounts/$aliceId/follow", bob).close()
        ServerUsers.post(server.address(), "api/v1/statuses/$post/favourite", bob).close()
        // Alice is the only account added, so activeAccount on the next line is hers.
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val account = app.accountManager.activeAccount!!
        // The final lambda always returns an empty set.
        return NotificationsViewModel(NetworkModule.create(MastodonApi::class.java, account), app.accountManager.database, account.id, app.accountManager) { emptySet() }
    }

    /**
     * The object is cast to a suspend function of CoroutineScope and invoked with runBlocking's
     * scope. The helper therefore returns only after that call finishes, before rows() reads the
     * table.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadGap(viewModel: NotificationsViewModel, placeholderId: String) = runBlocking {
        (a1.SuspendTask(3, viewModel, placeholderId, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    /** The cached rows: type (null for a placeholder) and loading, newest first. */
    private fun rows(): List<Pair<String?, Long>> = runBlocking {
        // This uses a read-only connection outside a transaction. Ordering by length first makes
        // string ids sort as numbers, so "1000" comes before "999" even though "9" sorts above "1"
        // as text.
        performSuspending(AppDatabase.getInstance(app), true, false) { connection ->
            connection.prepare("SELECT `type`, `loading` FROM `NotificationEntity` ORDER BY LENGTH(`id`) DESC, `id` DESC").use { statement ->
                buildList { while (statement.step()) add((if (statement.isNull(0)) null else statement.getText(0)) to statement.getLong(1)) }
            }
        }
    }

    @Test
    fun aGapIsFilledWithTheNotificationsInPlaceOfItsPlaceholder() {
        // The two notifications appear newest first (the favourite came after the follow), each
        // with loading 0, and no placeholder row is left.
        loadGap(alicesNotifications(), "1000")
        assertEquals(listOf("favourite" to 0L, "follow" to 0L), rows())
    }

    @Test
    fun aGapThatCannotBeLoadedKeepsItsPlaceholderToBeTriedAgain() {
        val viewModel = alicesNotifications()
        // The server stops after setup has posted the follow and favourite, so only the gap load
        // itself meets an unreachable server.
        server.stop()
        loadGap(viewModel, "1000")
        // One row is left: the placeholder with a null type, with loading back at 0.
        assertEquals(listOf(null to 0L), rows())
    }
}
