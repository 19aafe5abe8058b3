// Stand-in under an invented name: ak.w_2 is WorkManager's WorkConstraintsTracker (work 2.10) as
// app.calreno.coroutines2.MultiStateCoroutine case 4 uses it: q(spec) = track(spec), the combined
// constraints state of a work spec: met (l9.a_2) while every controller watching one of the spec's
// constraints reports met, else the first unmet state; repeated states are dropped. Each controller
// is given here as the function from a spec to its state flow, or null when it has no constraint on
// that spec (the real ConstraintController's hasConstraint/track pair).
package ak

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class w_2(private val controllers: List<(p9.m) -> Flow<l9.c_2>?>) {
    fun q(spec: p9.m): Flow<l9.c_2> {
        val flows = controllers.mapNotNull { it(spec) }
        return combine(flows) { states -> states.firstOrNull { it !is l9.a_2 } ?: l9.a_2.a }.distinctUntilChanged()
    }
}
