// Stand-in under an invented name: ui's ComponentCallbacks2 for the resource id cache (internal): a
// configuration change clears the cache (the action).
package platform;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ComponentListener implements ComponentCallbacks2 {
    private final Runnable clear;

    public ComponentListener(Runnable clear) {
        this.clear = clear;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        clear.run();
    }

    @Override
    public void onLowMemory() {
        clear.run();
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
