// Stand-in under an invented name: re.StringUtil is a class of R8 outlines. l is the body of Compose's
// Updater.set when a node's composite key hash changes (remember the value, apply the setter); addAll
// is four add calls in a row on a collection (the HTML entity names).
@file:JvmName("StringUtil")

package re

import androidx.compose.runtime.Composer

@JvmName("l")
fun <T> setKeyHash(value: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(applied, block)
}

fun addAll(names: MutableCollection<in String>, first: String, second: String, third: String, fourth: String) {
    names.add(first)
    names.add(second)
    names.add(third)
    names.add(fourth)
}
