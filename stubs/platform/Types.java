// Stand-in under an invented name: ui's ComponentCallbacks2 for the image vector cache (internal): a
// configuration change or low memory clears the cache (the action).
package platform;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class Types implements ComponentCallbacks2 {
    private final Runnable clear;

    public Types(Runnable clear) {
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
        clear.run();
    }
}
