// Stand-in under an invented name: s9.f_2 holds the log tag of WorkManager's WorkConstraintsTracker
// (work 2.10): a = Logger.tagWithPrefix of its name. Read by app.coroutine.SuspendTask case 3, which
// logs a work spec's constraints change (R8 dropped the log call itself).
package s9;

public final class f_2 {
    public static final String a = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");

    private f_2() {
    }
}
