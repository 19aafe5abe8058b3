package app.core;

/**
 * Holds a single UiState, and the reference cannot be replaced once it is built.
 */
public final class UiStateHolder {
    public final UiState state;

    public UiStateHolder(UiState state) {
        this.state = state;
    }
}
