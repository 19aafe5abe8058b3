// Stand-in under an invented name: app.state.BackgroundExecutor is Media3's BackgroundExecutor (common
// util, from 1.5; the served media3-common 1.4.1 has none), as the network-type observer merged into
// app.state.StateHolder (its Context constructor) takes it: get() = the one shared background thread.
package app.state

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundExecutor {
    private val executor: Executor by lazy {
        Executors.newSingleThreadExecutor { Thread(it, "ExoPlayer:BackgroundExecutor") }
    }

    @JvmStatic
    fun get(): Executor = executor
}
