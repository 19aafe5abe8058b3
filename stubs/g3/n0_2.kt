// Stand-in under an invented name: TextRange's packed value, which Java can't read from a boxed
// TextRange (unbox-impl). a(range) = the packed start/end. a(first, second) (g1) = TextRange's static
// equals-impl0 on two packed values. create(packed) (g3) = the boxed TextRange (new g3.n0_2(packed)).
@file:JvmName("n0_2")

package g3

import androidx.compose.ui.text.TextRange

@JvmName("a")
fun a(range: TextRange?): TextRange = range!!

/** create(packed) (g3): the boxed TextRange of a packed start/end (Java can't call box-impl). */
@JvmName("create")
fun boxedTextRange(packed: TextRange): TextRange? = packed

@JvmName("a")
fun packedRangesEqual(first: Long, second: Long): Boolean = first == second
