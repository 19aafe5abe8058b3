// Stand-in under an invented name: queue.Queue is AndroidX Paging 3.4.0's HintHandler.State
// (Kotlin-internal in the library), as the body merged into app/support/ResourceHolder.kt reads it:
// lock guards the rest, lastPrepend = the last access hint, prepend/append = the latest hint for each
// direction (a hint flow, set up by the owner).
package queue

import java.util.concurrent.locks.ReentrantLock

class Queue(@JvmField val owner: Any?) {
    @JvmField val lock: Any = ReentrantLock()
    @JvmField var lastPrepend: Any? = null
    @JvmField var prepend: Any? = null
    @JvmField var append: Any? = null
}
