// Stand-in under a readable invented name: holders.ViewHolder is androidx.viewbinding.ViewBinding
// (viewbinding 8.2.2), named only as a supertype of app.pool.ResourcePool (getRoot).
package holders;

import androidx.viewbinding.ViewBinding;

public interface ViewHolder extends ViewBinding {
}
