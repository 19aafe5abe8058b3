// Stand-in under an invented name: og.r_2 is AndroidX Paging's InvalidatingPagingSourceFactory as R8
// left it (c() = invalidate(): the paging sources it made are invalidated, so the pager loads again).
// This thin class hands both members on to the real one (paging-common 3.4.0).
package og

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingSource

class r_2(factory: () -> PagingSource<Any, Any>) : () -> PagingSource<Any, Any> {
    private val real = InvalidatingPagingSourceFactory(factory)

    override fun invoke(): PagingSource<Any, Any> = real.invoke()

    fun c() = real.invalidate()
}
