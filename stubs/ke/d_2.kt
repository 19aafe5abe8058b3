// Stand-in under an invented name: ke.d_2 is an R8-merged suspend lambda class. Kind 25 is the
// onSubscription action of AndroidX Paging's CachedPageEventFlow (app.content.ContentHolder kind 19):
// it replays the page history of the flow's FlattenedPageController to a new subscriber. That controller
// is Paging-internal and has no stand-in here (nothing in the build builds ContentHolder kind 19: the
// app's cachedIn runs in the real paging library), so the body is not written.
package ke

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class d_2(
    private val kind: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        throw UnsupportedOperationException("ke.d_2 kind $kind is not in this stand-in")
}
