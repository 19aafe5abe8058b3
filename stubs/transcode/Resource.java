// Stand-in under a readable invented name: Glide's ResourceTranscoder (glide 4.16.0) as app.widgets.
// MultiTypeHolder implements it (the bitmap-to-bytes transcoder): transform = transcode.
package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import engine.ScopeHolder;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface Resource extends ResourceTranscoder {
    ScopeHolder transform(ScopeHolder input, Options options);

    @Override
    default com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource input, Options options) {
        return transform(ScopeHolder.of(input), options);
    }
}
