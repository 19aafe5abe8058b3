// Stand-in under an invented name for Coil 3's network response body over an okio source (internal
// to coil-network-core, so Kotlin code outside it can't name the real one): what com.bumptech.glide.Utils.kt's
// awaitActionContext reads whole into a buffer and then closes.
package sources

import java.io.Closeable
import okio.BufferedSource

class ActionContext(val source: BufferedSource) : Closeable {
    override fun close() = source.close()
}
