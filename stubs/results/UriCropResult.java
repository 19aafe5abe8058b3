// Stand-in under a readable invented name: Glide 4.16.0's Key (com.bumptech.glide.load.Key), as
// app.pool.ResourcePool kind 7 (Glide's ActiveResources) names the key of an active resource.
package results;

import com.bumptech.glide.load.Key;

public interface UriCropResult extends Key {
}
