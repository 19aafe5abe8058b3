// Stand-in under an invented name: the constructor of ui-text's FontStyle value class (Java can't
// call it): create(value), boxed.
@file:JvmName("h")

package k3

import androidx.compose.ui.text.font.FontStyle

@JvmName("create")
fun create(value: Int): FontStyle? = FontStyle(value)
