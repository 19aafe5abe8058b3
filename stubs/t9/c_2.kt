package t9

/**
 * Stands for the result type of the Retrofit call-adapter library the app's API calls return
 * (NetworkResult): the response body, or a b_2 holding the error. ResultCallAdapterFactory makes
 * Retrofit return it. fold, onFailure and isSuccess are the library's members as the Kotlin
 * callers name them (inline, so their lambdas may suspend, as the library's do).
 */
class c_2<T>(
    /** The body, or a b_2 when the call failed. */
    @JvmField val i: Any?,
) {
    /** exceptionOrNull */
    fun a(): Throwable? = (i as? b_2)?.i

    /** isSuccess */
    fun b(): Boolean = i !is b_2

    val isSuccess: Boolean get() = b()

    /** The body, or null when the call failed. */
    @Suppress("UNCHECKED_CAST")
    val value: T? get() = if (b()) i as T else null

    /** The body, or null when the call failed (the name the report's callers use). */
    val data: T? get() = value

    /** The failure, or null when the call succeeded. */
    val error: Throwable? get() = a()

    /** onSuccess with the body, or onFailure with the error. */
    @Suppress("UNCHECKED_CAST")
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R {
        val error = a()
        return if (error == null) onSuccess(i as T) else onFailure(error)
    }

    /** Runs action with the error when the call failed; gives this result back. */
    inline fun onFailure(action: (Throwable) -> Unit): c_2<T> {
        a()?.let(action)
        return this
    }

    /** The error, or null when the call succeeded (the library's name for a()). */
    fun exceptionOrNull(): Throwable? = a()
}
