// Stand-in under an invented name: h9.e_2 is WorkManager's Constraints (work 2.10) as the
// NetworkRequestConstraintController body merged into app.calreno.coroutines2.MultiStateCoroutine
// (case 3) reads it: a = the NetworkRequest the work needs (null when it needs none).
package h9;

import android.net.NetworkRequest;

public final class e_2 {
    private final NetworkRequest requiredNetworkRequest;

    public e_2(NetworkRequest requiredNetworkRequest) {
        this.requiredNetworkRequest = requiredNetworkRequest;
    }

    public NetworkRequest a() {
        return requiredNetworkRequest;
    }
}
