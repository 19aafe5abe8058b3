// Stand-in under an invented name: z9.d_2 is Coil 3's DiskLruCache as R8 left it, as its cleanup task
// (merged into app/coroutine/SuspendTask.java, default case) reads it: p = the lock, u = initialized,
// v = closed, w = the last trim failed, x = the last journal rebuild failed, r = journal lines since
// the last rebuild, s = the journal writer; A() trims the entries to the size limit, L() rewrites
// the journal from the entries it keeps; failed = a write to the journal failed (its sink's error
// callback, SuspendLambdaDispatcher case 8, sets it; a journal rewrite clears it).
package z9

import java.io.File

class d_2(private val journalFile: File, private val maxSize: Long) {
    @JvmField val p: Any = Any()
    @JvmField var u: Boolean = false
    @JvmField var v: Boolean = false
    @JvmField var w: Boolean = false
    @JvmField var x: Boolean = false
    @JvmField var r: Int = 0
    @JvmField var s: Any? = null
    @JvmField var failed: Boolean = false

    private val entries = LinkedHashMap<String, Long>(0, 0.75f, true)
    private var size = 0L

    fun put(key: String, bytes: Long) {
        entries.put(key, bytes)?.let { size -= it }
        size += bytes
        r++
    }

    fun A() {
        val iterator = entries.entries.iterator()
        while (size > maxSize && iterator.hasNext()) {
            size -= iterator.next().value
            iterator.remove()
            r++
        }
        w = false
    }

    fun L() {
        journalFile.writeText(entries.entries.joinToString("") { "CLEAN ${it.key} ${it.value}\n" })
        r = 0
        x = false
        failed = false
    }
}
