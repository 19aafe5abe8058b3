// Stand-in under an invented name: imageload.LoadListener is Glide's RequestListener<Drawable> as the
// app's listener (app.media.ImageLoadListener) implements it, with the arguments it reads: Glide calls
// the real five- and four-argument methods, which hand on to onResourceReady(resource, target) and
// onLoadFailed(e). The target is the ImageViewTarget that into(ImageView) made.
package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public interface LoadListener extends RequestListener<Drawable> {
    boolean onResourceReady(Object resource, ImageViewTarget target);

    boolean onLoadFailed(GlideException e);

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, (ImageViewTarget) target);
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return onLoadFailed(e);
    }
}
