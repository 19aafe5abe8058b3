// Stand-in under a readable invented name: Glide's ActiveResources.ResourceWeakReference (glide 4.16.0,
// package-private) as app.pool.ResourcePool uses it: a weak reference to an active resource (crop.
// CropScaleType) under key, keeping the inner resource while it is cacheable so it can go back to the
// memory cache once the wrapper is collected.
package crop;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class KeyedReference extends WeakReference<CropScaleType> {
    public final Object key;
    public final boolean cacheable;
    public EntryValue<?> resource;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public KeyedReference(Object key, CropScaleType referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.cacheable;
        this.resource = referent.cacheable ? referent.resource : null;
    }
}
