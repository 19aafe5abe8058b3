// Stand-in under an invented name for the collector kotlinx.coroutines.flow's drop(count) builds
// (kotlinx-coroutines 1.10.2, a private lambda), reached by uj.w_2 mode 0: it skips the first count
// values, counting them in skipped (hj.t, an IntRef), and passes the rest to downstream.
package uj

import kotlinx.coroutines.flow.FlowCollector

class y_2(
    private val skipped: hj.t,
    private val count: Int,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (skipped.i >= count) {
            downstream.emit(value)
        } else {
            skipped.i++
        }
    }
}
