// Stand-in under an invented name: material3's ColorScheme as R8 left it where the callers read one
// colour field: color = surfaceContainerHigh (AlertDialog's default container colour; a guess from
// the one caller), packed.
package material

import androidx.compose.material3.ColorScheme

class ComposeStateHolder(@JvmField val scheme: ColorScheme) {
    @JvmField
    val color: Long = scheme.surfaceContainerHigh.value.toLong()
}
