package app.tasks

import android.content.Context
import androidx.media3.common.util.NetworkTypeObserver

/**
 * A Runnable class R8 merged (kind picks the body). Kind 4 is the start of Media3's NetworkTypeObserver as
 * app.state.StateHolder's Context constructor runs it on its background executor: it follows the device's
 * network type through the real observer of the served media3-common 1.4.1 (which watches
 * CONNECTIVITY_ACTION) and hands each type to the holder's dispatchUpdate.
 */
class TaskLambda(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> NetworkTypeObserver.getInstance(argument as Context)
                .register { type -> (target as app.state.StateHolder).dispatchUpdate(type) }
            else -> throw UnsupportedOperationException("app.tasks.TaskLambda kind $kind is not in this stand-in")
        }
    }
}
