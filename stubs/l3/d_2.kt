// Stand-in under an invented name: ui-text's KeyboardType as R8 boxed it (a = the value; Kotlin can't
// box the value class from an Int).
package l3

class d_2(@JvmField val a: Int)
