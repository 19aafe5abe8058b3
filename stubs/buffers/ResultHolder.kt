// Invented readable name for Okio's Buffer (okio 3.16.1) as com.bumptech.glide.Utils.kt reads a source
// into one (awaitActionContext): a typealias, for the Kotlin caller.
package buffers

typealias ResultHolder = okio.Buffer
