// Stand-in under an invented name: the ui-unit statics R8 merged into nj.m where Java can't call the
// real one: F(value, type) = TextUnit(value, type) (TextUnit-anM5pPY), type and result packed.
@file:JvmName("m")

package nj

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@JvmName("F")
fun F(value: Float, type: TextUnitType): TextUnit = TextUnit(value, type)
