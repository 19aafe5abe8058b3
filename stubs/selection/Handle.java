// Stand-in under an invented name: foundation's internal text Handle (no public API).
package selection;

public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
