// Stand-in under an invented name: a foundation text-field pointer/focus node (f = read only),
// as app.core.SwitchContinuation kind 1 reads it.
package b1;

public final class j0_2 {
    public boolean f;
}
