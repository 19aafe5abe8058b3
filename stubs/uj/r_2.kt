// Stand-in under an invented name: uj.r_2 is the flow operator class that R8 merged from
// kotlinx.coroutines.flow's unsafe transforms (not public), told apart by kind. The callers build two:
//   r_2(upstream, transform, 2)  upstream.map(transform)   (paging's PagingData.map)
//   r_2(action, upstream)        upstream.onStart(action)
// This class does the same through the public operators.
package uj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class r_2 : Flow<Any?> {
    private val upstream: Flow<Any?>
    private val block: Any?
    private val kind: Int

    constructor(upstream: Any?, transform: Any?, kind: Int) {
        this.upstream = upstream as Flow<Any?>
        this.block = transform
        this.kind = kind
    }

    constructor(action: Any?, upstream: Any?) {
        this.upstream = upstream as Flow<Any?>
        this.block = action
        this.kind = ON_START
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = when (kind) {
            2 -> upstream.map(block as suspend (Any?) -> Any?)
            ON_START -> upstream.onStart(block as suspend FlowCollector<Any?>.() -> Unit)
            else -> throw IllegalStateException("uj.r_2 kind $kind is not built by the code")
        }
        flow.collect(collector)
    }

    private companion object {
        const val ON_START = -1
    }
}
