// Stand-in under an invented name: support.StringUtil.applyKeyHash, the readable twin of re.b0_2.l,
// R8's outline of the body of Compose's Updater.set when a node's composite key hash changes
// (remember the value, apply the setter).
@file:JvmName("StringUtil")

package support

import androidx.compose.runtime.Composer

fun <T> applyKeyHash(value: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(applied, block)
}
