package app.state

import androidx.media3.common.util.NetworkTypeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

/**
 * Media3's NetworkTypeObserver.ListenerHolder (private in the library) under the name the observer merged
 * into [StateHolder] (its Context constructor) gives it: the listener, weakly, and the executor it is told
 * on. Run (through androidx.lifecycle.e0_2 kind 5), it tells the listener the holder's current network type.
 */
class ListenerRecord(
    @JvmField val owner: StateHolder,
    @JvmField val listenerRef: WeakReference<NetworkTypeObserver.Listener>,
    @JvmField val executor: Executor,
) : Runnable {
    override fun run() = callOnNetworkTypeChanged()

    fun callOnNetworkTypeChanged() {
        listenerRef.get()?.onNetworkTypeChanged(owner.getCurrentVersion())
    }
}
