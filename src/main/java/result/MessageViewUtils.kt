package result

import java.io.IOException

/** How a screen words a failed load. */
object MessageViewUtils {
    /** The server could not be reached (no answer at all), as opposed to an answer that refused the call. */
    @JvmStatic
    fun isNetworkError(e: Throwable): Boolean = e is IOException
}
