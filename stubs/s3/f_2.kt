// Stand-in under an invented name: the constructor of ui-unit's Dp value class (Java can't call
// it): create(value), boxed.
@file:JvmName("f_2")

package s3

import androidx.compose.ui.unit.Dp

@JvmName("create")
fun boxedDp(value: Dp): Dp? = value
