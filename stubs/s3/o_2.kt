// Stand-in under an invented name: ui-unit's TextUnit.Unspecified as the static field c the callers
// read (Java can't call getUnspecified-XSAIIZE), packed; read once through the box's unbox-impl.
@file:JvmName("o_2")

package s3

import androidx.compose.ui.unit.TextUnit

@JvmField
val c: Long = TextUnit::class.java.getMethod("unbox-impl").invoke(TextUnit.Unspecified) as Long
