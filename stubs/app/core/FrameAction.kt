// Stand-in under an invented name: an R8-merged frame callback class; kind 3 is the empty
// `withFrameMillis { }` the text input session uses to wait one frame.
package app.core

class FrameAction(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeMillis: Long) {
        if (kind != 3) throw UnsupportedOperationException("FrameAction kind $kind")
    }
}
