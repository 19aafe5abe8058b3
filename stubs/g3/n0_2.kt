// Stand-in under an invented name: TextRange's packed value, which Java can't read from a boxed
// TextRange (unbox-impl). a(range) = the packed start/end. a(first, second) (g1) = TextRange's static
// equals-impl0 on two packed values.
@file:JvmName("n0_2")

package g3

import androidx.compose.ui.text.TextRange

@JvmName("a")
fun a(range: TextRange?): TextRange = range!!

@JvmName("a")
fun packedRangesEqual(first: Long, second: Long): Boolean = first == second
