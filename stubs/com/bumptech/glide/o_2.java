// Stand-in under an invented name: com.bumptech.glide.o_2 is Glide's RequestManager as R8 left it;
// this thin class hands c(resourceClass) on to as(resourceClass).
package com.bumptech.glide;

public final class o_2 {
    public final RequestManager manager;

    o_2(RequestManager manager) {
        this.manager = manager;
    }

    /** as(resourceClass). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final m c(Class resourceClass) {
        return new m(manager.as(resourceClass));
    }
}
