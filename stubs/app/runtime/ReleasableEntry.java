// Stand-in under an invented name: runtime's internal RecomposeScopeImpl as the slot-table walk uses it
// (no public API): release() drops the scope from its composition.
package app.runtime;

public interface ReleasableEntry {
    void release();
}
