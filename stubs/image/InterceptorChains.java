// Stand-in under an invented name: builds Coil 3's interceptor chain (coil3.intercept.RealInterceptorChain,
// Kotlin-internal to Coil, so Kotlin code can't name it; in bytecode it is public) for
// image.InterceptorChain (CoilTypes.kt).
package image;

import coil3.EventListener;
import coil3.intercept.Interceptor;
import coil3.intercept.RealInterceptorChain;
import coil3.request.ImageRequest;
import coil3.size.Size;

import java.util.List;

public final class InterceptorChains {
    private InterceptorChains() {
    }

    public static Interceptor.Chain create(ImageRequest initialRequest, List<? extends Interceptor> interceptors, int index,
            ImageRequest request, Size size, EventListener eventListener, boolean isPlaceholderCached) {
        return new RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached);
    }
}
