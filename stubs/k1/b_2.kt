// Stand-in under an invented name: the merged runtime statics k1.b_2 where Java can't call the
// real member: w = Updater.set (Java can't call Updater.set-impl).
@file:JvmName("b_2")

package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> w(block: (T, V) -> Unit, value: V, composer: Composer) {
    Updater<T>(composer).set(value, block)
}
