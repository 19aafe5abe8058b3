// Stand-in under a readable invented name: androidx.core 1.13.1's MenuHostHelper.LifecycleContainer
// (package-private there), as app.pool.ResourcePool kind 20 (MenuHostHelper.removeMenuProvider =
// unregister) uses it: the lifecycle a menu provider was added with and the observer registered on it
// (added here as the container is built), which unregister removes and clears.
package support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class Binding {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public Binding(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}
