// Stand-in under an invented name: ib.p_2 is the per-request network callback of WorkManager's
// NetworkRequestConstraintController (work 2.10, below API 30): each change of the network it waits
// for goes to the listener as l9.a_2 (met) or, once lost, l9.b_2(7) (not met: connectivity). Built in
// app.calreno.coroutines2.MultiStateCoroutine case 3, unregistered in app.coroutine.DispatchedAction.
package ib;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.functions.Function1;

public final class p_2 extends ConnectivityManager.NetworkCallback {
    private final Function1<Object, ?> listener;

    @SuppressWarnings("unchecked")
    public p_2(Function1<?, ?> listener) {
        this.listener = (Function1<Object, ?>) listener;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        listener.invoke(l9.a_2.a);
    }

    @Override
    public void onLost(Network network) {
        listener.invoke(new l9.b_2(7));
    }
}
