/*
 * Posts three system notifications straight through NotificationManager, two under alice's account
 * id and one under bob's, each tagged by a server-style id. The test then opens MainActivity and
 * selects the notifications tab, pumping the main looper until the count drops or 5 s of real time
 * pass. It checks that only bob's notification remains. The controller is kept in screen so
 * teardown can pause, stop and destroy the activity before the server and database are reset.
 */
package app.coroutine

import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** Opening the notifications tab clears the active account's system notifications; another account's stay. */
@RunWith(RobolectricTestRunner::class)
class NotificationClearTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun clear() {
        // The activity is torn down first and the looper drained, so no pending work runs against
        // a stopped server or an emptied database.
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    @Test
    fun theNotificationsTabClearsTheActiveAccountsSystemNotifications() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        runBlocking {
            app.accountManager.addAccount(ServerUsers.token(server.address(), "bob"), "localhost", "id", "secret", "read", Account("2", "bob"))
            // Alice is added after bob, and the test expects her notifications to be the ones
            // cleared.
            app.accountManager.addAccount(ServerUsers.token(server.address(), "alice"), "localhost", "id", "secret", "read", Account("1", "alice"))
        }
        // The notification id is the account's database id converted to an Int, so the same tag
        // under two accounts would still be two separate notifications.
        val (alice, bob) = listOf("alice", "bob").map { name -> app.accountManager.accounts.first { it.username == name }.id.toInt() }
        // A small icon is required, or NotificationManager refuses to post the notification.
        val shown = { text: String -> NotificationCompat.Builder(app, "FAVOURITE").setSmallIcon(R.drawable.ic_notify).setContentTitle(text).build() }
        // As NotificationHelper shows them: tagged by the server's id, numbered by the account's.
        manager.notify("10", alice, shown("for alice"))
        manager.notify("11", alice, shown("for alice too"))
        manager.notify("12", bob, shown("for bob"))

        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().visible().get()
        // All three are present before the tab is selected, so any removal afterwards is caused by
        // the tab.
        assertEquals(3, manager.activeNotifications.size)
        main.binding.primaryTabLayout.getTabAt(1)!!.select()
        val until = System.currentTimeMillis() + 5_000
        // The loop stops at the first change in count. The next assertion then checks that exactly
        // bob's single notification is left, so removing too few or too many fails.
        while (manager.activeNotifications.size == 3 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(listOf("12" to bob), manager.activeNotifications.map { it.tag to it.id })
    }
}
