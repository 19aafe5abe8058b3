// Stand-in under an invented name: foundation's LazyLayoutIntervalContent as the nearest-range key map
// reads it (j() = its intervals, the item count and the chunk vector of the internal
// MutableIntervalList) and the internal binary search over that vector (static e). No public form.
package l0

import androidx.compose.runtime.collection.MutableVector

abstract class w_2 {
    abstract fun j(): Intervals

    /** The parts of MutableIntervalList the callers read: the item count and the vector of h chunks. */
    interface Intervals {
        val count: Int
        val extra: Any?
    }

    companion object {
        /** Index of the chunk holding item [index] (chunks sorted by start, back to back). */
        @JvmStatic
        fun e(index: Int, chunks: MutableVector<*>): Int {
            var left = 0
            var right = chunks.size - 1
            while (left < right) {
                val middle = left + (right - left) / 2
                val middleStart = (chunks[middle] as h<*>).a
                if (middleStart == index) {
                    return middle
                }
                if (middleStart < index) {
                    left = middle + 1
                    if (index < (chunks[left] as h<*>).a) {
                        return middle
                    }
                } else {
                    right = middle - 1
                }
            }
            return left
        }
    }
}
