// Stand-in under an invented name: l9.d_2 is WorkManager's NetworkRequestConstraintController, the
// network constraint watched through a NetworkRequest: a = the ConnectivityManager it registers
// callbacks with, b = how long to wait for a network before reporting the constraint unmet (ms).
package l9;

import android.net.ConnectivityManager;

public final class d_2 {
    public final ConnectivityManager a;
    public final long b;

    public d_2(ConnectivityManager connectivityManager, long timeoutMs) {
        this.a = connectivityManager;
        this.b = timeoutMs;
    }
}
