// Stand-in under an invented name: com.bumptech.glide.m is Glide's RequestBuilder as R8 left it;
// this thin class hands N(model) on to load(model) and K(target, listener, options, executor) on to
// into(target, listener, executor) (the options are the builder itself, as in into(target)).
package com.bumptech.glide;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m {
    public final RequestBuilder builder;

    m(RequestBuilder builder) {
        this.builder = builder;
    }

    /** load(model). */
    public final m N(Object model) {
        return new m(builder.load(model));
    }

    /** into(target, listener, executor). */
    public final Target K(Target target, RequestListener listener, Object options, Executor executor) {
        return builder.into(target, listener, executor);
    }
}
