/*
 * Exercises MainActivity under Robolectric for a signed-in account, against a SocialServer whose
 * address is published as calreno.server when the test instance is made. Each test clears the
 * shared database, adds accounts through accountManager, then builds the activity visible. The
 * tests check the tab row and the direct-message badge, the drawer header's profiles, the server's
 * limits stored as instance info, switching accounts and the add-account login, and that each
 * drawer entry and the toolbar's search start a screen that comes up. Waits idle the main looper
 * and sleep in bounded loops.
 */
package com.fenbevex.calreno

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.fenbevex.calreno.components.preference.PreferencesActivity
import java.time.Duration
import com.fenbevex.calreno.db.AppDatabase
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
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
import org.robolectric.annotation.Config
import server.SocialServer

/** The main screen of a logged-in account: toolbar, the account's timeline tabs, the drawer and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Started in a property initializer, so JUnit's new instance for each test method gives each
     * test its own server, published before any activity is built.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }

    /** The process's database is shared with other tests: this one ends it empty. */
    @After
    fun clear() {
        // The property is cleared before the server stops so later tests in the process do not
        // read this address.
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
    }

    @Test
    fun theActiveAccountsTabsShowUnderTheToolbarWithTheDirectMessagesBadgeAndItsServersLimitsAreFetched() {
        // The server reports version 4.3.2 and max_characters 1000; the end of the test expects
        // both in the stored instance info.
        server.setLimits("4.3.2", mapOf("max_characters" to 1000))
        val app = RuntimeEnvironment.getApplication() as CalrenoApplication
        AppDatabase.getInstance(app).clearAllTables()
        runBlocking {
            app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "alice"))
            // The badge flag is set on the active account before the screen is built, so the tab
            // is created with it.
            app.accountManager.updateAccount(app.accountManager.activeAccount!!) { it.copy(hasDirectMessageBadge = true) }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val tabs = main.binding.primaryTabLayout
        assertTrue(main.binding.toolbar.isShown)
        // Five tabs in this order; the fifth, at index 4, must be the tab the activity exposes as
        // directMessagesTab.
        assertEquals(listOf("Home", "Notifications", "Local", "Federated", "Direct messages"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(tabs.getTabAt(4), main.directMessagesTab)
        assertTrue(main.directMessagesTab.badge!!.isVisible)
        // Home has no badge object at all, not just a hidden one.
        assertEquals(null, tabs.getTabAt(0)!!.badge)
        // The account header (SuspendLambdaDispatcher case 21): "add account" on top, then the user's accounts.
        val header = main.binding.drawerSlider.y as app.drawer.DrawerHost
        // drop(1) skips the first profile; what remains must be alice alone, and that profile is
        // also the active one.
        assertEquals(listOf("@alice@localhost"), header.profiles.drop(1).map { (it as ProfileDrawerItem).description })
        assertEquals(header.profiles[1], header.activeProfile)

        val db = AppDatabase.getInstance(app)
        var limits: api.instance.InstanceInfo? = null
        var tries = 0
        // Polls up to 300 times for the localhost instance info; a null read sleeps 10 ms through
        // also, and the row exists only once the screen has fetched the limits and stored them.
        while (limits == null && tries++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            limits = runBlocking { db.instanceInfoDao.getInstanceInfo("localhost") } ?: null.also { Thread.sleep(10) }
        }
        // Both values come from setLimits above: 1000 characters and version 4.3.2.
        assertEquals(1000 to "4.3.2", limits!!.maxChars to limits!!.version)
    }

    @Test
    fun tappingAnotherAccountInTheDrawerSwitchesToItAndAddAccountOpensTheLogin() {
        val app = RuntimeEnvironment.getApplication() as CalrenoApplication
        AppDatabase.getInstance(app).clearAllTables()
        runBlocking {
            // Two accounts on the same host, so the drawer has a row for each.
            app.accountManager.addAccount("token2", "localhost", "id", "secret", "read", Account("2", "bob"))
            app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "alice"))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The rows are found by position: the header's second child is a column whose second child
        // holds one TextView per row.
        val rows = (main.binding.drawerSlider.y as android.view.ViewGroup).let { header ->
            val column = header.getChildAt(1) as android.view.ViewGroup
            column.getChildAt(1) as android.view.ViewGroup
        }
        // single fails the test unless exactly one row starts with the text.
        fun row(text: String) = (0 until rows.childCount).map { rows.getChildAt(it) as android.widget.TextView }.single { it.text.startsWith(text) }

        row("Add account").performClick()
        // The add-account row must start LoginActivity with LOGIN_MODE 1; getIntExtra gives 0 when
        // the extra is missing.
        val login = shadowOf(main).nextStartedActivity
        assertEquals(listOf(com.fenbevex.calreno.components.login.LoginActivity::class.java.name, 1),
            listOf(login.component!!.className, login.getIntExtra("LOGIN_MODE", 0)))

        row("bob").performClick()
        var tries = 0
        // Switching accounts finishes this screen; up to 300 polls of 10 ms wait for that.
        while (main.isFinishing.not() && tries++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("bob", app.accountManager.activeAccount!!.username)
        // After the switch bob is the active account and a new MainActivity was started.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun fromTheMainScreenEachDrawerItemAndTheToolbarsSearchOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication() as CalrenoApplication
        AppDatabase.getInstance(app).clearAllTables()
        runBlocking { app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "alice")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val drawer = main.binding.drawerLayout
        // Depth-first search that returns the view itself or the first descendant matching the
        // predicate, or null.
        fun find(view: View, found: (View) -> Boolean): View? = if (found(view)) view else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), found) } }
        // Matches on content description or TextView text; the !! fails the test when no view
        // matches.
        fun tap(view: View, text: String) = find(view) { it.contentDescription == text || (it as? TextView)?.text == text }!!.performClick()
        // The drawer slides as the window is drawn, frame by frame.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 1200, android.graphics.Bitmap.Config.ARGB_8888))
        // Forty steps of 20 ms looper time, 800 ms in all, each followed by drawing the whole
        // window into a 480x1200 offscreen bitmap.
        fun settle() = repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            main.window.decorView.draw(frame)
        }
        // The screen opened: its class (and the settings' kind), once it has come up, titled [title] when given.
        fun opened(title: String? = null): String {
            // The recorded intent's activity is built for real and must not finish at once; the
            // result is its simple class name plus "/" and the preferences type when that extra is
            // set, for example PreferencesActivity/1.
            settle()
            val intent = shadowOf(main).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            assertFalse(screen.isFinishing)
            title?.let { assertEquals(it, screen.title.toString()) }
            return screen.javaClass.simpleName + intent.getIntExtra(PreferencesActivity.EXTRA_PREFERENCE_TYPE, -1).let { if (it < 0) "" else "/$it" }
        }
        // Drawer label to expected result; the two preference entries differ only by their type
        // extra, 0 or 1.
        val items = listOf("Lists" to "ListsActivity", "Drafts" to "DraftsActivity", "Scheduled posts" to "ScheduledStatusActivity",
            "Announcements" to "AnnouncementsActivity", "Followed hashtags" to "FollowedTagsActivity", "Filters" to "FiltersActivity",
            "Follow requests" to "FollowRequestsActivity", "Notification requests" to "NotificationRequestsActivity",
            "Edit tabs" to "TabPreferenceActivity", "Preferences" to "PreferencesActivity/0",
            "Account preferences" to "PreferencesActivity/1", "About" to "AboutActivity")
        for ((item, screen) in items) {
            // Each round reopens the drawer from the toolbar's open-drawer button, since the
            // previous item left it closed.
            tap(main.binding.toolbar, main.getString(R.string.action_open_drawer))
            settle()
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            tap(main.binding.drawerSlider.H, item)
            assertEquals(item, screen, opened(item))
            // Once its screen has opened, the drawer must be closed.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        }
        tap(main.binding.toolbar, "Search")
        // Search is checked by class only, with no title.
        assertEquals("SearchActivity", opened())
    }
}
