// Stand-in under an invented name: ui-text's internal precondition helper (InlineClassHelper):
// a = throwIllegalArgumentException (ui-text and ui-util callers alike).
package m3

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
