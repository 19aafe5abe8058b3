/*
 * Picks one of three loading jobs by stateIndex: 0 calls owner.w, 1 collects a flow into emitter
 * kind 0, and any other index collects into emitter kind 1.
 */
package app.core

import app.flow.FlowHolder
import app.flow.FlowLambda
import uj.FlowEmitter
import uj.ListedFlow
import app.compose.ComposeUtils

// Runs one of the holder's loading actions, chosen by stateIndex.
internal class LoadCoroutine(private val owner: FlowHolder, private val stateIndex: Int) {
    suspend operator fun invoke() {
        when (stateIndex) {
            0 -> {
                owner.w()
            }

            1 -> {
                // The flow is built from FlowLambda kind 2, while the fallback branch uses kind 1.
                val flow = uj.m.n(uj.m.m(ComposeUtils.x(FlowLambda(owner, 2)), uj.m.a, ListedFlow.q), 1)
                flow.collect(FlowEmitter(owner, 0))
            }

            else -> {
                uj.m.m(ComposeUtils.x(FlowLambda(owner, 1)), Types(7), uj.m.b)
                    .collect(FlowEmitter(owner, 1))
            }
        }
    }
}
