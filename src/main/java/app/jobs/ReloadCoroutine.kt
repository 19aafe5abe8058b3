package app.jobs

import api.instance.HostAction
import app.coroutine.CollectorAdapter
import app.store.Store
import app.store.StoreLambda

// Mode 0 forwards the host loader's state into the store; any other mode
// hands every reload request from the host to the store.
class ReloadCoroutine(
    val host: Host,
    val store: Store,
    val _moduleId: Int
) {
    suspend fun run() {
        if (_moduleId == 0) {
            // Mode 0 needs a non-null loader; a null loader throws before any collecting starts.
            host.loader!!.state.collect(CollectorAdapter(HostAction(10, host, store), 8))
        } else {
            host.reloadRequests.collect(StoreLambda(store, 2))
        }
    }
}
