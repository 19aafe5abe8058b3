// Stand-in under a readable invented name: Glide's EngineResource (glide 4.16.0, package-private) as the
// active-resources cache merged into app.pool.ResourcePool builds it: a counted wrapper of a resource
// (cacheable, recyclable) under its key; the last release tells the listener.
package crop;

/**
 * Counts holders of the wrapped resource under its lock; the release that brings the count to zero
 * calls the listener after leaving the lock, and recycle, allowed once at count zero, passes on
 * only when recyclable.
 */
public final class CropScaleType implements EntryValue<Object> {
    public final EntryValue<Object> resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Object key;
    private final EventNotifier listener;
    private int acquired;
    private boolean recycled;

    @SuppressWarnings("unchecked")
    public CropScaleType(EntryValue<?> resource, boolean cacheable, boolean recyclable, Object key, EventNotifier listener) {
        this.resource = (EntryValue<Object>) resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        if (recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        acquired++;
    }

    public void release() {
        boolean last;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            last = --acquired == 0;
        }
        if (last) {
            listener.publish(key, this);
        }
    }

    @Override
    public Class<Object> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        recycled = true;
        if (recyclable) {
            resource.recycle();
        }
    }
}
