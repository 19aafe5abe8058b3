// Stand-in under an invented name: runtime.ComposeUtils.set, the readable twin of k1.b_2.w =
// Updater.set(value, block) (Java can't call Updater.set-impl).
@file:JvmName("ComposeUtils")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> set(block: T.(V) -> Unit, value: V, composer: Composer) {
    Updater<T>(composer).set(value, block)
}
