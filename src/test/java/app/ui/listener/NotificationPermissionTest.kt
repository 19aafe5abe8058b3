/*
 * Checks that the main screen asks for POST_NOTIFICATIONS and that the account's notification
 * channels exist only once that permission is granted. Each test starts from empty tables with one
 * account added, then creates MainActivity. The granted case inspects channel groups and channels,
 * and the refused case answers the recorded request with a denial.
 */
package app.ui.listener

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen asks to post notifications; ListenerAdapter kind 11 sets up the account's channels only when allowed. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun logIn() {
        AppDatabase.getInstance(app).clearAllTables()
        // A single account, so exactly one channel group is expected.
        runBlocking { app.accountManager.addAccount("token", "localhost", "id", "secret", "read", Account("1", "alice")) }
    }

    @After
    fun clear() = AppDatabase.getInstance(app).clearAllTables()

    @Test
    fun allowedNotificationsGetAChannelGroupForTheAccount() {
        // The permission is granted before MainActivity is created.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val account = app.accountManager.activeAccount!!
        // The group id is "account" followed by the account's database id, so id 1 gives account1.
        // The FOLLOW channel carries the same suffix.
        assertEquals(listOf("account${account.id}"), notifications.notificationChannelGroups.map { it.id })
        assertEquals(true, notifications.notificationChannels.any { it.id == "FOLLOW${account.id}" })
    }

    @Test
    fun aRefusalSetsNothingUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED, delivered as if the user had refused.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertEquals(0, notifications.notificationChannelGroups.size)
    }
}
