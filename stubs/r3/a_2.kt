// Stand-in under an invented name: the constructor of ui-text's BaselineShift value class (Java
// can't call it): create(multiplier), boxed.
@file:JvmName("a_2")

package r3

import androidx.compose.ui.text.style.BaselineShift

@JvmName("create")
fun create(multiplier: Float): BaselineShift? = BaselineShift(multiplier)
