// Stand-in for the UnifiedPush connector's PushService and UnifiedPush registration calls
// (org.unifiedpush.android:connector, not served here). The distributor is a program on the device that
// holds the push connection; here the distributor's messages reach the app's service as started-service
// intents with the UnifiedPush actions (NEW_ENDPOINT, MESSAGE, UNREGISTERED; extras "token" = the
// instance, "endpoint", "bytes"), and the app's requests go to the distributor as broadcasts
// (REGISTER; extras "token", "application", "vapid"). The connector's Web Push key set is
// made anew for each endpoint (a P-256 public key and an auth secret); messages are handed on as they
// come: no Web Push decryption.
package org.unifiedpush.android.connector

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import push.PublicKeySet
import push.PushEndpoint
import pushsetup.DistributorStore
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Base64

/** A push message as the distributor handed it. */
class PushMessage(val content: ByteArray, val decrypted: Boolean)

/** The app's push service: the connector calls it with what the distributor sends. */
abstract class PushService : Service() {
    abstract fun onNewEndpoint(endpoint: PushEndpoint, instance: String)

    abstract fun onMessage(message: PushMessage, instance: String)

    abstract fun onUnregistered(instance: String)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val instance = intent?.getStringExtra(EXTRA_TOKEN) ?: return START_NOT_STICKY
        when (intent.action) {
            ACTION_NEW_ENDPOINT -> intent.getStringExtra(EXTRA_ENDPOINT)?.let { onNewEndpoint(PushEndpoint(it, newKeySet()), instance) }
            ACTION_MESSAGE -> onMessage(PushMessage(intent.getByteArrayExtra(EXTRA_BYTES) ?: ByteArray(0), false), instance)
            ACTION_UNREGISTERED -> onUnregistered(instance)
        }
        return START_NOT_STICKY
    }

    private fun newKeySet(): PublicKeySet {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val point = (generator.generateKeyPair().public as ECPublicKey).w
        val key = ByteArray(65)
        key[0] = 4
        fun copy(value: ByteArray, at: Int) {
            val bytes = value.takeLast(32).toByteArray()
            System.arraycopy(bytes, 0, key, at + 32 - bytes.size, bytes.size)
        }
        copy(point.affineX.toByteArray(), 1)
        copy(point.affineY.toByteArray(), 33)
        val auth = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return PublicKeySet(encoder.encodeToString(key), encoder.encodeToString(auth))
    }

    companion object {
        const val ACTION_NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT"
        const val ACTION_MESSAGE = "org.unifiedpush.android.connector.MESSAGE"
        const val ACTION_UNREGISTERED = "org.unifiedpush.android.connector.UNREGISTERED"
        const val EXTRA_TOKEN = "token"
        const val EXTRA_ENDPOINT = "endpoint"
        const val EXTRA_BYTES = "bytes"
    }
}

/** The app's side of the distributor: which distributors the device has, and registering with the saved one. */
object UnifiedPush {
    const val ACTION_REGISTER = "org.unifiedpush.android.distributor.REGISTER"

    /** The packages on the device that take registrations. */
    fun getDistributors(context: Context): List<String> =
        context.packageManager.queryBroadcastReceivers(Intent(ACTION_REGISTER), 0).map { it.activityInfo.packageName }.distinct()

    fun saveDistributor(context: Context, distributor: String) = DistributorStore(context).save(distributor)

    /** Asks the saved distributor for an endpoint for [instance], for a server whose Web Push key is [vapid]. */
    fun register(context: Context, instance: String, vapid: String?) {
        val distributor = DistributorStore(context).saved() ?: return
        context.sendBroadcast(Intent(ACTION_REGISTER).setPackage(distributor)
            .putExtra(PushService.EXTRA_TOKEN, instance).putExtra("application", context.packageName).putExtra("vapid", vapid))
    }
}
