/*
 * Wraps a single paging CombinedLoadStates value in a final field.
 */
package app.core;

public final class UiStateHolder {
    public final androidx.paging.CombinedLoadStates state;

    public UiStateHolder(androidx.paging.CombinedLoadStates state) {
        this.state = state;
    }
}
