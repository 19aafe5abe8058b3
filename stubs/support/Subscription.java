// Stand-in under a readable invented name: androidx.core 1.13.1's MenuProvider, as app.pool.ResourcePool
// kind 20 (core's MenuHostHelper: removeMenuProvider = unregister) names the provider being removed.
package support;

import androidx.core.view.MenuProvider;

public interface Subscription extends MenuProvider {
}
