// Stand-in under an invented name: ng.c_2 is an R8-merged suspend lambda class; kind 22 is the block
// that Coil 3's RealImageLoader.execute runs in its main coroutine context
// (app.calreno.coroutines2.MultiStateCoroutine case 15 starts it with async): it runs the request
// through the loader's pipeline (v9.r_2.b) and gives its result.
package ng

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class c_2(
    private val kind: Int,
    private val loader: v9.r_2,
    private val request: la.g_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> la.ImageResult {
    override suspend fun invoke(scope: CoroutineScope): la.ImageResult = when (kind) {
        22 -> loader.b(request)
        else -> throw IllegalArgumentException("ng.c_2 kind $kind is not built by the code")
    }
}
