// Stand-in under an invented name: Room 2.7.0's connection Pool (internal to androidx.room.coroutines),
// reached by a1.SuspendTask (kind 16: a = acquire, called with the state machine's continuation). It
// keeps up to capacity connections made by the factory; acquire waits for a free one, recycle hands
// one back.
package h8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Semaphore

class k_2(capacity: Int, private val factory: () -> Any) {
    private val permits = Semaphore(capacity)
    private val idle = ArrayDeque<Any>()

    suspend fun acquire(): Any {
        permits.acquire()
        return synchronized(idle) { idle.removeFirstOrNull() } ?: factory()
    }

    @Suppress("UNCHECKED_CAST")
    fun a(completion: Any?): Any? =
        (suspend { acquire() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    fun recycle(connection: Any) {
        synchronized(idle) { idle.addLast(connection) }
        permits.release()
    }
}
