// Stand-in under an invented name: the focus request a foundation text field hands its selection state
// (no public API): a() asks for focus.
package app.core;

public class v0_2 {
    public boolean requested;

    public void a() {
        requested = true;
    }
}
