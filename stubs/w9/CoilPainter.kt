// Stand-ins under invented names for coil-compose 3.0.4's AsyncImagePainter internals, as its load
// body merged into app/calreno/coroutines2/MultiStateCoroutine.kt (kind 20) reads them: i_2 = the
// painter (y = its preview handler, x = its filter quality, j = the request as the painter runs
// it, k = updateState), c_2 = its Input (a = the image loader, b = the request), h = its State
// (g_2 = Success, e_2 = Error, each with the painter drawn and the result). The real ones take
// Coil's own request and result types, so these go with the la.* stand-ins.
package w9

/** AsyncImagePainter.State. */
sealed class h(@JvmField val painter: Any?) {
    object Empty : h(null)
}

/** State.Success. */
class g_2(painter: Any?, @JvmField val result: la.p_2) : h(painter)

/** State.Error. */
class e_2(painter: Any?, @JvmField val result: la.c_2) : h(painter)

/** AsyncImagePainter.Input. */
class c_2(@JvmField val a: Any?, @JvmField val b: la.g_2)

/** AsyncImagePreviewHandler: a(imageLoader, request) = the state to show in a preview. */
fun interface PreviewHandler {
    suspend fun a(imageLoader: Any?, request: la.g_2): h
}

/** AsyncImagePainter: state = the current state, which k sets. */
class i_2(@JvmField val y: PreviewHandler?, @JvmField val x: Int) {
    @JvmField var state: h = h.Empty

    companion object {
        /** The request as this painter runs it; previews and loads alike keep the request's own
         *  size, scale and precision here. */
        @JvmStatic
        fun j(painter: i_2, request: la.g_2, isPreview: Boolean): la.g_2 = request

        /** updateState: records the new state (the painter then draws state.painter). */
        @JvmStatic
        fun k(painter: i_2, state: h) {
            painter.state = state
        }
    }
}
