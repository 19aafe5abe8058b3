package app.work

import app.filter.FilterViewModel
import com.fenbevex.calreno.entity.Filter

/**
 * The delete FilterEditObserver launches once the user confirms: [filter] deleted through [viewModel], whose
 * state says how it went. [kind] is the first commit's job number for it (7).
 */
class FilterDeleteJob(private val kind: Int, private val viewModel: FilterViewModel, private val filter: Filter) {
    suspend operator fun invoke() {
        check(kind == 7) { "not a filter delete: $kind" }
        viewModel.delete(filter)
    }
}
