// Stand-in under an invented name: the Compose runtime statics that R8 merged into k1.b_2, where
// Java can't call the real member: s = mutableStateOf(value) (Java can't call its default-argument
// form by name), w = Updater.set (Java can't call Updater.set-impl).
// Stand-in under an invented name: the merged runtime statics k1.b_2 where Java can't call the
// real member: w = Updater.set (Java can't call Updater.set-impl).
@file:JvmName("b_2")

package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value) with the default structural-equality policy. */
fun s(value: Any?): MutableState<Any?> = mutableStateOf(value)

fun <T, V> w(block: (T, V) -> Unit, value: V, composer: Composer) {
    Updater<T>(composer).set(value, block)
}
