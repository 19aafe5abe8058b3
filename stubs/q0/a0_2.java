// Stand-in under an invented name: foundation's internal text selection Handle.
package q0;

public enum a0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
