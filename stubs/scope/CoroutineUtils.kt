// Stand-in under a readable invented name: scope.CoroutineUtils is kotlinx.coroutines'
// CoroutineScopeKt as R8 left it; runScoped(block) is coroutineScope(block), which this thin object
// hands it on to.
package scope

import kotlinx.coroutines.CoroutineScope

object CoroutineUtils {
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Any?): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
