// Stand-in under an invented name: the Compose runtime's MutableVector with the members R8 left to its
// callers: i = content, k = size, a(index, e) = add(index, e), b(e) = add(e), g() = clear(),
// j(e) = remove(e), k(index) = removeAt(index). The real class's content/size are not public to
// Kotlin callers, so this is a small growable array with the same behaviour.
// Java callers build it as new m1.e_2(size, content) with a typed array (new m1.e_2(0, new d0_2[16])).
package m1

class e_2(@JvmField var k: Int, @JvmField var i: Array<Any?>) {
    constructor() : this(0, arrayOfNulls(16))

    private fun ensureCapacity(capacity: Int) {
        if (i.size < capacity) i = i.copyOf(maxOf(capacity, i.size * 2))
    }

    fun a(index: Int, element: Any?) {
        ensureCapacity(k + 1)
        if (index != k) System.arraycopy(i, index, i, index + 1, k - index)
        i[index] = element
        k++
    }

    fun b(element: Any?): Boolean {
        a(k, element)
        return true
    }

    fun g() {
        for (index in 0 until k) i[index] = null
        k = 0
    }

    fun j(element: Any?): Boolean {
        for (index in 0 until k) {
            if (i[index] == element) {
                k(index)
                return true
            }
        }
        return false
    }

    fun k(index: Int): Any? {
        val removed = i[index]
        if (index != k - 1) System.arraycopy(i, index + 1, i, index, k - index - 1)
        k--
        i[k] = null
        return removed
    }
}
