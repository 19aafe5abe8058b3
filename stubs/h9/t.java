// Stand-in under an invented name: h9.t is androidx.work.Logger (WorkManager 2.9.1). The code only
// fetches the shared logger (c = Logger.get()); R8 dropped the log calls, so the one member kept is
// the real logger it wraps.
package h9;

public final class t {
    public final androidx.work.Logger a;

    private t(androidx.work.Logger logger) {
        this.a = logger;
    }

    public static t c() {
        return new t(androidx.work.Logger.get());
    }
}
