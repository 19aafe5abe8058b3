// Stand-in under an invented name: app.runtime.ComposeHelpers.setProperty = Compose runtime
// Updater.set (Java can't call Updater.set-impl).
@file:JvmName("ComposeHelpers")

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> setProperty(block: T.(V) -> Unit, value: V, composer: Composer) {
    Updater<T>(composer).set(value, block)
}
