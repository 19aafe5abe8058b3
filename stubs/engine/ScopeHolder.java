// Stand-in under a readable invented name: Glide's Resource (glide 4.16.0) as app.widgets.MultiTypeHolder's
// bitmap-to-bytes transcoder names it (see transcode.Resource); of(resource) views a real Glide resource
// as one.
package engine;

import com.bumptech.glide.load.engine.Resource;

public interface ScopeHolder<Z> extends Resource<Z> {
    @SuppressWarnings("unchecked")
    static <Z> ScopeHolder<Z> of(Resource<Z> resource) {
        if (resource instanceof ScopeHolder) {
            return (ScopeHolder<Z>) resource;
        }
        return new ScopeHolder<Z>() {
            @Override
            public Class<Z> getResourceClass() {
                return resource.getResourceClass();
            }

            @Override
            public Z get() {
                return resource.get();
            }

            @Override
            public int getSize() {
                return resource.getSize();
            }

            @Override
            public void recycle() {
                resource.recycle();
            }
        };
    }
}
