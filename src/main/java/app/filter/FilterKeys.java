package app.filter;

import androidx.compose.runtime.State;

import app.filters.FiltersUiState;

/** The key of the filters list's item at an index (app/flow/DispatchLambda default case): that filter's id in the state read now. */
@SuppressWarnings({"rawtypes"})
public final class FilterKeys implements kotlin.jvm.functions.Function1<Integer, Object> {
    private final State state;

    public FilterKeys(State state) {
        this.state = state;
    }

    @Override
    public Object invoke(Integer index) {
        return ((FiltersUiState) state.getValue()).filters.get(index).id;
    }
}
