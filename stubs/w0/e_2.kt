// Stand-in under an invented name: a foundation text-context-menu node (internal) whose y callback
// runs before its menu data is shown (MultiStateCoroutine kind 17).
package w0

open class e_2 {
    @JvmField var y: (() -> Unit)? = null
}
