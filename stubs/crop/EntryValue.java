// Stand-in under a readable invented name: Glide's Resource (glide 4.16.0) as the active-resources cache
// merged into app.pool.ResourcePool holds it in its weak references (crop.KeyedReference.resource).
package crop;

public interface EntryValue<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
