// Stand-ins under invented names for Coil 3 (3.0.4) memory-cache internals that
// app/calreno/coroutines/StateMachineCoroutine.kt (the engine interceptor, merged into the app's
// class) reaches: ga.a_2 = MemoryCache.Key (the real class); RealMemoryCache as R8 left it (c = its
// lock, a = the strong cache whose a(key, image, extras, size) stores an entry).
package ga

/** MemoryCache.Key. */
typealias a_2 = coil3.memory.MemoryCache.Key

class RealMemoryCache(maxSize: Long) {
    @JvmField val c: Any = Any()
    @JvmField val a: StrongCache = StrongCache(maxSize)
}

/** The strong-reference LRU cache: entries are dropped, least recently used first, while the sizes
 *  add up to more than maxSize. */
class StrongCache(private val maxSize: Long) {
    class Entry(@JvmField val image: Any?, @JvmField val extras: Map<*, *>, @JvmField val size: Long)

    private val entries = LinkedHashMap<coil3.memory.MemoryCache.Key, Entry>(0, 0.75f, true)
    private var size = 0L

    fun a(key: coil3.memory.MemoryCache.Key, image: Any?, extras: Map<*, *>, size: Long) {
        entries.put(key, Entry(image, extras, size))?.let { this.size -= it.size }
        this.size += size
        val iterator = entries.values.iterator()
        while (this.size > maxSize && iterator.hasNext()) {
            this.size -= iterator.next().size
            iterator.remove()
        }
    }

    fun get(key: coil3.memory.MemoryCache.Key): Entry? = entries[key]
}
