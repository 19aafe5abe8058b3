// Stand-in under an invented name: l9.j_2 holds the log tag of WorkManager's
// NetworkRequestConstraintController (work 2.10): a = Logger.tagWithPrefix of its name. Read by
// app.coroutine.DispatchedAction case 7 (R8 dropped the log call itself).
package l9;

public final class j_2 {
    public static final String a = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");

    private j_2() {
    }
}
