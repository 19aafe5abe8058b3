package com.fenbevex.calreno.receiver

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.worker.NotificationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notifications.PushHelper
import org.unifiedpush.android.connector.PushMessage
import org.unifiedpush.android.connector.PushService
import push.PushEndpoint

/**
 * What the push distributor tells the app, for one of its accounts (the instance is the account's
 * id): a new endpoint is subscribed on the account's server, a message makes NotificationWorker fetch
 * and show the new notifications at once, and an endpoint the distributor dropped is unsubscribed.
 */
class UnifiedPushService : PushService() {
    val pushManager: PushHelper by lazy { PushHelper(this, (application as CalrenoApplication).accountManager) }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** A new endpoint is subscribed on the account's server: the first commit's a1.SuspendTask kind 26 (EndpointUpdate kind 6 on the IO dispatcher). */
    override fun onNewEndpoint(endpoint: PushEndpoint, instance: String) {
        val account = pushManager.accountManager.accounts.find { it.id.toString() == instance } ?: return
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = a1.SuspendTask(this, account, endpoint, null, 26) as suspend CoroutineScope.() -> Unit)
    }

    override fun onMessage(message: PushMessage, instance: String) {
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java).addTag(NotificationWorker.NAME).build()
        WorkManager.getInstance(this).enqueueUniqueWork(PUSHED_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    override fun onUnregistered(instance: String) {
        val account = pushManager.accountManager.accounts.find { it.id.toString() == instance } ?: return
        scope.launch { pushManager.unsubscribe(account) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The unique name of the fetch a push message starts. */
        const val PUSHED_WORK = "notifications-push"
    }
}
