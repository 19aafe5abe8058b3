package com.fenbevex.calreno.receiver

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.worker.NotificationWorker
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import notifications.PushHelper
import push.PushEndpoint
import pushtasks.EndpointUpdate
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.unifiedpush.android.connector.PushService
import org.unifiedpush.android.connector.UnifiedPush
import server.ServerUsers
import server.SocialServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Push through the program: the main screen, once notifications are allowed, registers the account with the
 * device's push distributor (here the test plays it) under the server's key; the endpoint it hands back is
 * subscribed on the server stand-in; the server's push makes the notifications show; an endpoint the
 * distributor drops is unsubscribed.
 */
@RunWith(RobolectricTestRunner::class)
class UnifiedPushServiceTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val http = OkHttpClient()
    private val distributor = "org.example.distributor"

    /** The distributor's push server: what the social server posts to an endpoint. */
    private val pushed = LinkedBlockingQueue<String>()
    private val pushServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            pushed.add(exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(201, -1)
            exchange.close()
        }
        start()
    }
    private val endpoint = "http://127.0.0.1:${pushServer.address.port}/push/alice"

    init {
        // WorkManager keeps its first app for the whole process (one app per process on a device); each test's app gets its own.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun clear() {
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("calreno.server")
        server.stop()
        pushServer.stop(0)
        AppDatabase.getInstance(app).clearAllTables()
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        app.getSharedPreferences("unifiedpush.connector", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private fun installDistributor() {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = distributor })
        packages.addResolveInfoForIntent(Intent(UnifiedPush.ACTION_REGISTER), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = distributor; name = "$distributor.Register" }
        })
    }

    /** The distributor hands the app's push service [action] for the account with [id]. */
    private fun distributorSends(action: String, id: Long, vararg extras: Pair<String, Any>) {
        val intent = Intent(action).setComponent(ComponentName(app, UnifiedPushService::class.java))
            .putExtra(PushService.EXTRA_TOKEN, id.toString())
        extras.forEach { (key, value) -> if (value is ByteArray) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        Robolectric.buildService(UnifiedPushService::class.java, intent).create().startCommand(0, 1)
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun get(path: String, token: String): String =
        http.newCall(Request.Builder().url("http://${server.address()}/$path").header("Authorization", "Bearer $token").build())
            .execute().use { "${it.code} ${it.body.string()}" }

    private fun addAlice(): Pair<String, Long> {
        val alice = ServerUsers.token(server.address(), "alice")
        val aliceId = Regex("\"id\":\"(\\w+)\"").find(get("api/v1/accounts/verify_credentials", alice))!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow push", Account(aliceId, "alice")) }
        return alice to app.accountManager.accounts.single().id
    }

    @Test
    fun theDistributorsEndpointIsSubscribedAPushShowsTheNotificationAndADroppedEndpointIsUnsubscribed() {
        val (alice, id) = addAlice()
        val bob = ServerUsers.token(server.address(), "bob")
        val note = ServerUsers.post(server.address(), "api/v1/statuses", alice, "status" to "hello").use { it.body.string() }
        installDistributor()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // The main screen asks to post notifications; allowed, the account registers with the distributor.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val register = waitFor { shadowOf(app).broadcastIntents.find { it.action == UnifiedPush.ACTION_REGISTER } }
        assertEquals(distributor, register.`package`)
        assertEquals(id.toString(), register.getStringExtra(PushService.EXTRA_TOKEN))
        val serverKey = Regex("\"public_key\":\"([\\w-]+)\"").find(get("api/v2/instance", alice))!!.groupValues[1]
        assertEquals(serverKey, register.getStringExtra("vapid"))

        distributorSends(PushService.ACTION_NEW_ENDPOINT, id, PushService.EXTRA_ENDPOINT to endpoint)
        waitFor { app.accountManager.accounts.single().unifiedPushUrl.takeIf { it == endpoint } }
        val subscription = get("api/v1/push/subscription", alice)
        assertTrue(subscription, subscription.startsWith("200 ") && subscription.contains("\"endpoint\":\"$endpoint\"")
            && subscription.contains("\"favourite\":true") && subscription.contains("\"server_key\":\"$serverKey\""))
        // The provider is recorded last, after the account is saved.
        assertEquals(distributor, waitFor { PreferenceManager.getDefaultSharedPreferences(app).getString("lastUsedPushProvider", null) })

        // Bob favourites Alice's post: the server pushes to the endpoint, the distributor hands it on, the notification shows.
        val noteId = Regex("\"id\":\"(\\w+)\"").find(note)!!.groupValues[1]
        ServerUsers.post(server.address(), "api/v1/statuses/$noteId/favourite", bob).close()
        val push = pushed.poll(10, TimeUnit.SECONDS)!!
        assertTrue(push, push.startsWith("/push/alice ") && push.contains("\"notification_type\":\"favourite\""))
        distributorSends(PushService.ACTION_MESSAGE, id, PushService.EXTRA_BYTES to push.substringAfter(' ').toByteArray())
        waitFor {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(UnifiedPushService.PUSHED_WORK).get()
                .singleOrNull()?.takeIf { it.state == WorkInfo.State.SUCCEEDED }
        }
        val shown = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
            .map { "${it.notification.channelId}|${it.notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)}" }
        assertEquals(listOf("FAVOURITE$id|bob favourited your post"), shown)

        // The distributor drops the endpoint: the subscription ends on the server and the account forgets it.
        distributorSends(PushService.ACTION_UNREGISTERED, id)
        waitFor { app.accountManager.accounts.single().unifiedPushUrl.takeIf { it.isEmpty() } }
        assertTrue(get("api/v1/push/subscription", alice).startsWith("404 "))
        screen.pause().stop().destroy()
    }

    @Test
    fun anEndpointTheServerRefusesIsForgottenAndTheFetchTakesOverAndOneWithoutKeysChangesNothing() {
        val (alice, id) = addAlice()
        installDistributor()
        UnifiedPush.saveDistributor(app, distributor)
        runBlocking { app.accountManager.updateAccount(app.accountManager.accounts.single()) { it.copy(unifiedPushUrl = endpoint) } }

        // The server answers 422 to an endpoint that is no URL: the account's endpoint goes, the provider is not recorded,
        // and the periodic fetch is scheduled.
        distributorSends(PushService.ACTION_NEW_ENDPOINT, id, PushService.EXTRA_ENDPOINT to "no url")
        waitFor { app.accountManager.accounts.single().unifiedPushUrl.takeIf { it.isEmpty() } }
        assertTrue(get("api/v1/push/subscription", alice).startsWith("404 "))
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(app).getString("lastUsedPushProvider", null))
        waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork(NotificationWorker.NAME).get().singleOrNull()?.state
            ?.takeIf { it == WorkInfo.State.ENQUEUED } }

        // An endpoint without Web Push keys is not subscribed, and the account stays as it is.
        val account = app.accountManager.accounts.single()
        val update = EndpointUpdate(PushEndpoint(endpoint, null), PushHelper(app, app.accountManager), account, null, 6)
        @Suppress("UNCHECKED_CAST")
        runBlocking { withContext(Dispatchers.IO, update as suspend CoroutineScope.() -> Unit) }
        assertEquals(account, app.accountManager.accounts.single())
        assertTrue(get("api/v1/push/subscription", alice).startsWith("404 "))
    }
}
