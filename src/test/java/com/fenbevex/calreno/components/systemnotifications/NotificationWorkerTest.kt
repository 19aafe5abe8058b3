/*
 * Runs the notification worker against a local social server and checks both its scheduling and
 * the notifications it posts. The server is started and its address published as a system property
 * when the test instance is built, and the After method clears that property, stops the server and
 * empties the database. The test posts and follows through the server as real users, enables
 * notifications to inspect the periodic work request, then runs the worker twice directly and
 * reads back what the notification manager shows.
 */
package com.fenbevex.calreno.components.systemnotifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.worker.NotificationWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerUsers
import server.SocialServer
import java.util.concurrent.TimeUnit

/** Allowing notifications schedules the background fetch; a run shows what is new once, on the kind's channel. */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    /**
     * Port 0 lets the system choose a free port; the property is set at construction, so it is in
     * place before the test body runs.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    private fun post(token: String, path: String, vararg fields: Pair<String, String>): String =
        ServerUsers.post(server.address(), path, token, *fields).use { it.body.string() }

    /**
     * Builds the worker and starts it, blocking up to ten seconds for the result; anything other
     * than success fails the test.
     */
    private fun run() = assertEquals(ListenableWorker.Result.success(),
        TestListenableWorkerBuilder.from(app, NotificationWorker::class.java).build().startWork().get(10, TimeUnit.SECONDS))

    /**
     * Each shown notification as id, channel and title joined with "|", so one list comparison
     * checks all three.
     */
    private fun shown(): List<String> = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .activeNotifications.map { "${it.id}|${it.notification.channelId}|${it.notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)}" }

    @Test
    fun theWorkerShowsNewFollowsAndFavouritesOnceAndIsScheduledWhenNotificationsAreAllowed() {
        val alice = ServerUsers.token(server.address(), "alice")
        val bob = ServerUsers.token(server.address(), "bob")
        val note = post(alice, "api/v1/statuses", "status" to "my first post")
        // The post's JSON carries its author's account id, which the follow request and the
        // signed-in account both need.
        val aliceId = Regex("\"account\":\\{\"id\":\"(\\w+)\"").find(note)!!.groupValues[1]
        post(bob, "api/v1/accounts/$aliceId/follow")
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        val id = app.accountManager.accounts.single().id

        // Enabling must leave exactly one unique work entry, enqueued, needing a network and
        // repeating every 15 minutes, that is 900000 ms.
        NotificationSetup(app.accountManager).enable(app)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(NotificationWorker.NAME).get(10, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.periodicityInfo!!.repeatIntervalMillis)

        run()
        // Both the notification id and the channel carry the account's local id, so the follow's
        // channel reads FOLLOW followed by that id.
        assertEquals(listOf("$id|FOLLOW$id|bob followed you"), shown())
        // The first "id" field in the post's JSON is used as the post's id for the favourite.
        post(bob, "api/v1/statuses/${Regex("\"id\":\"(\\w+)\"").find(note)!!.groupValues[1]}/favourite")
        run()
        // The follow is not shown again: the account kept the newest id it saw.
        assertEquals(listOf("$id|FAVOURITE$id|bob favourited your post", "$id|FOLLOW$id|bob followed you"), shown().sorted())
    }
}
