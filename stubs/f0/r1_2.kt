// Stand-in under an invented name: foundation's NestedScrollScope (internal): scrolls by an offset
// (packed) for a nested-scroll source (its Int value) and returns the offset consumed (packed).
package f0

interface r1_2 {
    fun scrollBy(offset: Long, source: Int): Long
}
