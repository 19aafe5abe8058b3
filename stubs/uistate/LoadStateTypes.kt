// Stand-ins under invented names for AndroidX Paging 3.4.0's load-state bookkeeping as R8 left it
// in the body merged into app/pool/ResourcePool.java (MutableLoadStateCollection and
// MutableCombinedLoadStateCollection): ContentState = LoadState (EmptyState = NotLoading,
// LoadingState = Loading, ErrorState = Error), InsertMode = LoadType, StateTriple = LoadStates
// (content = refresh, error = prepend, loading = append, in R8's field names), UiState =
// CombinedLoadStates (the three merged states, source and mediator), StateHolder = the mutable
// collection of one side.
package uistate

abstract class ContentState

object EmptyState : ContentState()

object LoadingState : ContentState()

data class ErrorState(@JvmField val error: Throwable) : ContentState()

enum class InsertMode { REFRESH, PREPEND, APPEND }

data class StateTriple(
    @JvmField val content: ContentState,
    @JvmField val error: ContentState,
    @JvmField val loading: ContentState,
) {
    companion object {
        @JvmField val EMPTY = StateTriple(EmptyState, EmptyState, EmptyState)
    }
}

data class UiState(
    @JvmField val content: ContentState,
    @JvmField val error: ContentState,
    @JvmField val loading: ContentState,
    @JvmField val source: StateTriple,
    @JvmField val mediator: StateTriple?,
)

class StateHolder {
    private val states = arrayOf<ContentState>(EmptyState, EmptyState, EmptyState)

    fun set(mode: InsertMode, state: ContentState) {
        states[mode.ordinal] = state
    }

    fun state(): StateTriple = StateTriple(states[0], states[1], states[2])
}
