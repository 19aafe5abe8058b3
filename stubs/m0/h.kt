// Stand-in under an invented name: foundation's LazyStaggeredGridLaneInfo.SpannedItem (internal): an
// item index (a) and the gaps of its lanes (b).
package m0

class h(@JvmField val a: Int, @JvmField val b: IntArray)
