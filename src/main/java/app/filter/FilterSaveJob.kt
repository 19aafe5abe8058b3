/*
 * Runs one of two suspend jobs, selected by the constructor used, with both sharing the same
 * generic fields. The view model constructor saves a filter, creating it when the view model has
 * no originalFilter and updating that filter otherwise. It then dispatches a FilterChangedEvent
 * and sets the state. The flow constructor collects a flow into a TaskAction and then decrements a
 * shared counter; the job that brings the counter to zero finishes the CompletionHolder with null.
 */
package app.filter

import filters.FilterAction
import app.completion.CompletionHolder
import app.content.ContentHolder
import events.FilterChangedEvent
import app.task.TaskAction
import filters.FilterContext
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

// Case 0 saves the edited filter and reports the result through the view model state;
// case 1 collects one flow and finishes the holder once the last collector is done.
class FilterSaveJob private constructor(
    private val caseIndex: Int,
    private val owner: Any,
    private val first: Any,
    private val second: Any?,
    private val third: Any?,
    private val limit: Int,
) {

    /**
     * In case 0, first holds the name, second the filter contexts and third the action.
     */
    constructor(viewModel: FilterViewModel, name: String, filters: List<FilterContext>, action: FilterAction, limit: Int) :
        this(0, viewModel, name, filters, action, limit)

    /**
     * In case 1, owner holds the completion holder, first the flow, second the counter and third
     * the content holder.
     */
    constructor(flow: Flow<Any?>, counter: AtomicInteger, owner: CompletionHolder, holder: ContentHolder, limit: Int) :
        this(1, owner, flow, counter, holder, limit)

    suspend operator fun invoke(): Unit = when (caseIndex) {
        0 -> {
            val viewModel = owner as FilterViewModel
            val state = viewModel.state
            val name = first as String
            val filters = second as List<FilterContext>
            val action = third as FilterAction
            val saved = when (val filter = viewModel.originalFilter) {
                null -> FilterViewModel.saveNew(viewModel, name, filters, action, limit)
                else -> FilterViewModel.saveExisting(viewModel, filter, name, filters, action, limit)
            }
            // A false result from either save sets SaveFailedState and dispatches no event.
            if (!saved) {
                state.value = SaveFailedState
            } else {
                // The event lists the union of the new contexts and those of originalFilter as
                // read after saving. For example, old {A, B} and new {B, C} give {A, B, C}. A null
                // originalFilter adds nothing.
                val keywords = viewModel.originalFilter?.context ?: emptyList()
                val updatedItems = (filters.toMutableSet() as MutableSet<FilterContext>).apply { addAll(keywords) }
                // Copying into a set again and then into a list gives the event a List of distinct
                // contexts.
                val distinctItems = (updatedItems.toMutableSet() as MutableSet<FilterContext>).toList()
                viewModel.eventHub.dispatch(FilterChangedEvent(distinctItems))
                state.value = FilterState
            }
        }
        else -> {
            val counter = second as AtomicInteger
            val done = owner as CompletionHolder
            try {
                val self = first as Flow<Any?>
                val sink = TaskAction(limit, 1, third as ContentHolder)
                // collect suspends until the flow completes, passing each value to the sink.
                self.collect(sink)
            } finally {
                // This runs even when collection throws or is cancelled. With three jobs sharing a
                // counter of 3, only the last to end sees 0 and finishes the holder.
                if (counter.decrementAndGet() == 0) done.finish(null)
            }
        }
    }
}
