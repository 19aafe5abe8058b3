// Stand-in under an invented name: re.StringUtil.l, R8's outline of the body of Compose's
// Updater.set when a node's composite key hash changes (remember the value, apply the setter).
@file:JvmName("StringUtil")

package re

import androidx.compose.runtime.Composer

@JvmName("l")
fun <T> setKeyHash(value: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(applied, block)
}
