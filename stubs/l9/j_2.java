// Stand-in under an invented name: l9.j_2 is the statics class of WorkManager's
// NetworkRequestConstraintController file (work 2.10). app.coroutine.DispatchedAction case 7 (the
// unregister of the per-request network callback) reads a, an int static, only where R8 dropped the log
// call that used the file's tag: the bare read is what stays of the class's initialisation, and nothing
// uses its value.
package l9;

public final class j_2 {
    public static int a;

    private j_2() {
    }
}
