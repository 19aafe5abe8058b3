// Stand-in under an invented name: the holder that app.core.SendStatusCoroutine kind 3 reads, which no other
// first-commit file names (its class is not in the first commit): f takes each int that kind is handed (b).
// Whoever makes one gives it its receiver; nothing in the build does yet.
package re

class k0_2(@JvmField val f: IntReceiver) {
    fun interface IntReceiver {
        suspend fun b(value: Int)
    }
}
