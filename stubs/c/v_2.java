// Stand-in under an invented name: androidx.activity's OnBackPressedDispatcher (a final class, so held
// here) as activity-compose's back handler reaches it (ContinuationTask case 18): b = addCallback.
package c;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class v_2 {
    public final OnBackPressedDispatcher dispatcher;

    public v_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void b(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }
}
