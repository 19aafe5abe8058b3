// Coil 3 (io.coil-kt.coil3 3.0.4) classes under the readable invented names of package image, as
// the image-loading chain body (app/calreno/app/calreno/tasks/SuspendActionContinuation.kt,
// executeChain) names them: LoadRequest = ImageRequest, ImageLoaderCore = ImageLoader,
// TargetSize = Size, LoadListener = EventListener, CachedPlaceholder = the placeholder Image read
// from the memory cache, LoadResult = ImageResult. InterceptorChain(...) builds Coil's own chain
// (RealInterceptorChain, internal to Coil) through InterceptorChains.
package image

import coil3.EventListener
import coil3.ImageLoader
import coil3.intercept.Interceptor
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.size.Size

typealias LoadRequest = ImageRequest
typealias ImageLoaderCore = ImageLoader
typealias TargetSize = Size
typealias LoadListener = EventListener
typealias CachedPlaceholder = coil3.Image
typealias LoadResult = ImageResult

@Suppress("FunctionName")
fun InterceptorChain(
    initialRequest: ImageRequest,
    interceptors: List<Interceptor>,
    index: Int,
    request: ImageRequest,
    size: Size,
    eventListener: EventListener,
    isPlaceholderCached: Boolean,
): Interceptor.Chain = InterceptorChains.create(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)
