// Stand-in under an invented name: re.b0_2.l is R8's outline of the body of Updater.set for the
// composite key hash (remember the value, then apply the setter to the node).
@file:JvmName("b0_2")

package re

import androidx.compose.runtime.Composer

fun <T> l(value: Int, composer: Composer, value2: Int, block: Function2<T, Int, Unit>) {
    composer.updateRememberedValue(value)
    composer.apply(value2, block)
}
