package t9

/**
 * Stands for the result type of the Retrofit call-adapter library the app's API calls return
 * (NetworkResult): the response body, or a b_2 holding the error. ResultCallAdapterFactory makes
 * Retrofit return it. Kotlin callers read it as the library offers it (value, error, isSuccess,
 * fold, onFailure); the inline members let a suspend call run inside fold's branches.
 */
class c_2<T>(
    /** The body, or a b_2 when the call failed. */
    @JvmField val i: Any?,
) {
    /** exceptionOrNull */
    fun a(): Throwable? = (i as? b_2)?.i

    /** isSuccess */
    fun b(): Boolean = i !is b_2

    val error: Throwable?
        get() = a()

    val value: Any?
        get() = i

    val isSuccess: Boolean
        get() = b()

    @Suppress("UNCHECKED_CAST")
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R {
        val failure = a()
        return if (failure == null) onSuccess(i as T) else onFailure(failure)
    }

    inline fun onFailure(action: (Throwable) -> Unit): c_2<T> {
        a()?.let(action)
        return this
    }
}
