// Stand-in under an invented name: runtime statics that R8 merged into k1.b_2 (only the members
// the callers call; Java can't call mutableStateOf's default-argument form by name).
@file:JvmName("b_2")

package k1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value) with the default structural-equality policy. */
fun s(value: Any?): MutableState<Any?> = mutableStateOf(value)
