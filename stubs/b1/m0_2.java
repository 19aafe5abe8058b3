// Stand-in under an invented name: foundation's internal TextToolbarState.
package b1;

public enum m0_2 {
    None,
    Cursor,
    Selection
}
