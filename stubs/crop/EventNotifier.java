// Stand-in under a readable invented name: Glide's EngineResource.ResourceListener (glide 4.16.0,
// package-private) as app.pool.ResourcePool calls it: publish = onResourceReleased(key, resource).
package crop;

public interface EventNotifier {
    void publish(Object key, CropScaleType resource);
}
