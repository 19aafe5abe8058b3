// Stand-in under an invented name: pagingui.PagingPresenterHost is the part of AndroidX Paging's
// presenter (PagingDataPresenter, whose members for this are internal) that the library's own code,
// merged by R8 into the app's lambda classes, calls: page events are presented on its main context.
package pagingui

import kotlin.coroutines.CoroutineContext
import pager.PagerData
import pager.PagerEvent

interface PagingPresenterHost {
    val mainContext: CoroutineContext

    suspend fun presentEvent(event: PagerEvent, data: PagerData)
}
