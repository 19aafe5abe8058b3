// Stand-in under an invented name: foundation's internal TextToolbarState (no public API; the pending
// app/flow/SelectionMode.java is the first commit's copy of it, a Compose internal left out).
package app.flow;

public enum m0_2 {
    None,
    Cursor,
    Selection
}
