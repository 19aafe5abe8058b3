// Stand-in under an invented name: ui-text's LayoutHelper.BidiRun (private): a bidi run from a to b,
// right-to-left when c.
package h3

class d_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Boolean)
