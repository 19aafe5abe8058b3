package com.fenbevex.calreno

import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen of a logged-in account: toolbar, the account's timeline tabs, the drawer. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The process's database is shared with other tests: this one ends it empty. */
    @After
    fun clear() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()

    @Test
    fun theActiveAccountsTabsShowUnderTheToolbarWithTheDirectMessagesBadge() {
        val app = RuntimeEnvironment.getApplication() as CalrenoApplication
        AppDatabase.getInstance(app).clearAllTables()
        runBlocking {
            app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "alice"))
            app.accountManager.updateAccount(app.accountManager.activeAccount!!) { it.copy(hasDirectMessageBadge = true) }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val tabs = main.binding.primaryTabLayout
        assertTrue(main.binding.toolbar.isShown)
        assertEquals(listOf("Home", "Notifications", "Local", "Federated", "Direct messages"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(tabs.getTabAt(4), main.directMessagesTab)
        assertTrue(main.directMessagesTab.badge!!.isVisible)
        assertEquals(null, tabs.getTabAt(0)!!.badge)
    }
}
