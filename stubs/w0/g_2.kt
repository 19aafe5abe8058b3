// Stand-in under an invented name: a foundation text-context-menu data holder (internal) with the
// callbacks run around a menu session: z before it opens, A after it ends (MultiStateCoroutine kind 18).
package w0

open class g_2 : d_2() {
    @JvmField var z: (() -> Unit)? = null
    @JvmField var A: (() -> Unit)? = null
}
