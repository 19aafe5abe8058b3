// Stand-in under an invented name: savedstate's SavedStateRegistryImpl (internal), whose registry bodies
// R8 merged into la.a_2 (consume, register, perform-restore / save / attach): a = the owner, c = the lock
// around d, d = the providers by key, e = attached, f = the restored state, g = restored, h = allowing
// saving state (true from ON_START to ON_STOP). a() = performAttach.
package q8;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public final LifecycleOwner a;
    public final Object c = new Object();
    /** Providers (o8.c_2) by key; raw, as the merged bodies iterate it. */
    @SuppressWarnings("rawtypes")
    public final Map d = new LinkedHashMap();
    public boolean e;
    public Bundle f;
    public boolean g;
    public boolean h = true;

    public a_2(LifecycleOwner owner) {
        a = owner;
    }

    public void a() {
        Lifecycle lifecycle = a.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (e) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        e = true;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                h = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                h = false;
            }
        });
    }
}
