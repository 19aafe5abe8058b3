// Stand-in under an invented name: z7.v_2 is a bag of paging statics as R8 merged them:
// CachedPagingDataKt.cachedIn, PagingDataTransforms.map (the suspending one) and the "no value yet"
// marker of paging's flow combiner, and (e) the viewport-hint priority rule of its hint handler. This thin object hands each member the code calls on to the real
// paging library.
@file:Suppress("UNCHECKED_CAST")

package z7

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object v_2 {
    /** The combiner's marker for a slot that has received no value yet (compared by identity). */
    @JvmField
    val a: Any = Any()

    /** flow.cachedIn(scope). */
    @JvmStatic
    fun a(flow: Flow<*>, scope: CoroutineScope): Flow<PagingData<Any>> = (flow as Flow<PagingData<Any>>).cachedIn(scope)

    /** pagingData.map(transform), transform a suspend (T) -> R. */
    @JvmStatic
    fun d(pagingData: PagingData<*>, transform: Any): PagingData<Any> =
        (pagingData as PagingData<Any>).map(transform as suspend (Any) -> Any)

    /** GenerationalViewportHint.shouldPrioritizeOver's hint step: whether hint (engine.Item) takes
     *  over from previous for loads of loadType (the generations being equal). */
    @JvmStatic
    fun e(hint: Any?, previous: Any?, loadType: androidx.paging.LoadType): Boolean =
        engine.ItemUtils.shouldReplace(hint as engine.Item, previous as engine.Item?, loadType)
}
