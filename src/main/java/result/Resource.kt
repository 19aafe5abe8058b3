package result

/** The outcome of a load a screen shows: what it loaded, or the error that stopped it (with what it had). */
sealed class Resource<T>(@JvmField val data: T?)

class Success<T>(data: T) : Resource<T>(data)

/** A failed load: [errorMessage] as the server or the network gave it, and its [cause]. */
class Error<T>(
    data: T? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val cause: Throwable? = null,
) : Resource<T>(data)
