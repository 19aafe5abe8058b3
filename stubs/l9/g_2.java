// Stand-in under an invented name: l9.g_2 is WorkManager's shared default-network callback (API 30+):
// a = the one callback registered with the ConnectivityManager, b = the lock, c = each listener (a
// function of the ConstraintsState) with the NetworkRequest it waits for, d/e = the last network
// capabilities seen and whether any were. Each change is sent to every listener as l9.a_2 / l9.b_2.
package l9;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class g_2 extends ConnectivityManager.NetworkCallback {
    public static final g_2 a = new g_2();
    public static final Object b = new Object();
    public static final Map<Object, NetworkRequest> c = new LinkedHashMap<>();
    public static NetworkCapabilities d;
    public static boolean e;

    private g_2() {
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        List<Map.Entry<Object, NetworkRequest>> listeners;
        synchronized (b) {
            d = capabilities;
            e = true;
            listeners = new ArrayList<>(c.entrySet());
        }
        for (Map.Entry<Object, NetworkRequest> entry : listeners) {
            notify(entry.getKey(), entry.getValue().canBeSatisfiedBy(capabilities) ? a_2.a : new b_2(7));
        }
    }

    @Override
    public void onLost(Network network) {
        List<Object> listeners;
        synchronized (b) {
            d = null;
            e = true;
            listeners = new ArrayList<>(c.keySet());
        }
        for (Object listener : listeners) {
            notify(listener, new b_2(7));
        }
    }

    @SuppressWarnings("unchecked")
    private static void notify(Object listener, c_2 state) {
        ((Function1<Object, Object>) listener).invoke(state);
    }
}
