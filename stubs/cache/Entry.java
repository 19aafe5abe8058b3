// Stand-in under a readable invented name: Coil's RealWeakMemoryCache.InternalValue (coil 3.0.4, internal)
// as the weak memory cache merged into app.widgets.MultiTypeHolder keeps it: ref = the image, weakly;
// extras; timestamp = the value entries are ordered by (largest first).
package cache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class Entry {
    public final WeakReference<Object> ref;
    public final Map<?, ?> extras;
    public final long timestamp;

    @SuppressWarnings("unchecked")
    public Entry(WeakReference<?> ref, Map<?, ?> extras, long timestamp) {
        this.ref = (WeakReference<Object>) ref;
        this.extras = extras;
        this.timestamp = timestamp;
    }
}
