// Stand-in under an invented name: foundation's enum of text context menu items (internal; the compiled
// code only touches Autofill).
package q0;

public enum o0_2 {
    Cut, Copy, Paste, SelectAll, Autofill
}
