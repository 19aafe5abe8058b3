// Stand-in under an invented name: foundation's internal precondition helpers (InlineClassHelper):
// a = throwIllegalArgumentException, c = throwIllegalStateException, d = the null-check form of
// throwIllegalStateException, e = throwIndexOutOfBoundsException.
package h0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun e(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
