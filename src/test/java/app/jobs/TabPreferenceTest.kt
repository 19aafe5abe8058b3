/*
 * Drives TabPreferenceActivity under Robolectric for an account added through the app's
 * AccountManager. The first test drags one tab to the top and removes another. It then waits until
 * the account's stored tabPreferences hold the new list, and builds MainActivity to read its tab
 * titles. The second test checks that a lone tab cannot be removed, neither from its button nor
 * through removeTab. clear runs the main looper's queued tasks before it stops the server and
 * empties the database.
 */
package app.jobs

import android.os.Looper
import android.view.MotionEvent
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.TabPreferenceActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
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
import org.robolectric.shadows.ShadowLog
import server.ServerUsers
import server.SocialServer

/** The tab screen reorders and removes the account's tabs; the main screen then shows them so. */
@RunWith(RobolectricTestRunner::class)
class TabPreferenceTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun texts(screen: TabPreferenceActivity): List<String> {
        val list = screen.binding.tabList
        // Without a measure and layout pass the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null. The 480 by 2400 box is tall enough for
        // every row to be bound.
        list.measure(0, 0); list.layout(0, 0, 480, 2400)
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as util.DragViewHolder).name.text.toString() }
    }

    @Test
    fun aMovedTabAndARemovedOneShowOnTheNextMainScreen() {
        val alice = ServerUsers.token(server.address(), "alice")
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("3", "alice")) }

        val controller = Robolectric.buildActivity(TabPreferenceActivity::class.java).setup()
        val screen = controller.get()
        // A newly added account starts with these five tabs in this order.
        assertEquals(listOf("Home", "Notifications", "Local", "Federated", "Direct messages"), texts(screen))
        val list = screen.binding.tabList
        // a press on the handle of "Direct messages" starts its drag, which moves it to the top
        val handle = (list.findViewHolderForAdapterPosition(4) as util.DragViewHolder).dragHandle
        // The down event on the handle must be consumed, and ItemTouchHelper must have written no
        // log line in response.
        assertTrue(handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        assertTrue(ShadowLog.getLogsForTag("ItemTouchHelper").isEmpty())
        // onMove from position 4 to 0 gives Direct messages, Home, Notifications, Local,
        // Federated. Removing position 2 then drops Notifications.
        screen.dragCallback.onMove(list, list.findViewHolderForAdapterPosition(4)!!, list.findViewHolderForAdapterPosition(0)!!)
        (list.findViewHolderForAdapterPosition(2) as util.DragViewHolder).remove.performClick()
        assertEquals(listOf("Direct messages", "Home", "Local", "Federated"), texts(screen))
        // The stored list changes outside this thread, so the main looper is idled in rounds of 10
        // ms, up to about 300, until four tabs are stored. If the rounds run out, the MainActivity
        // check below fails.
        var tries = 0
        while (app.accountManager.activeAccount!!.tabPreferences.size != 4 && tries++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        controller.pause().stop().destroy()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.binding.primaryTabLayout
        assertEquals(listOf("Direct messages", "Home", "Local", "Federated"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun theLastTabStays() {
        runBlocking {
            // The account's tabs are cut to Home alone before the screen opens.
            app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "alice"))
            app.accountManager.updateAccount(app.accountManager.activeAccount!!) { it.copy(tabPreferences = listOf(com.fenbevex.calreno.TabData("Home"))) }
        }
        val screen = Robolectric.buildActivity(TabPreferenceActivity::class.java).setup().get()
        assertEquals(listOf("Home"), texts(screen))
        val remove = (screen.binding.tabList.findViewHolderForAdapterPosition(0) as util.DragViewHolder).remove
        // With a single tab its remove button is disabled, and calling removeTab(0) directly still
        // leaves Home in place.
        assertFalse(remove.isEnabled)
        screen.removeTab(0)
        assertEquals(listOf("Home"), texts(screen))
    }
}
