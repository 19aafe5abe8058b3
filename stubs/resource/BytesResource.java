// Thin class under a readable invented name: Glide's BytesResource (glide 4.16.0) as app.widgets.
// MultiTypeHolder's transcoder returns it, typed as its engine.ScopeHolder.
package resource;

public final class BytesResource extends com.bumptech.glide.load.resource.bytes.BytesResource
        implements engine.ScopeHolder<byte[]> {
    public BytesResource(byte[] bytes) {
        super(bytes);
    }
}
