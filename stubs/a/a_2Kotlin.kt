// Stand-in under an invented name: Kotlin callers reach the a.a_2 resource statics by package
// (a.W / a.X / a.P); these hand on to the object a.a_2.
@file:JvmName("a_2Kotlin")

package a

import androidx.compose.runtime.Composer

fun W(id: Int, composer: Composer): String = a_2.W(id, composer)

fun X(id: Int, args: Array<Any>, composer: Composer): String = a_2.X(id, args, composer)

fun P(id: Int, count: Int, args: Array<Any>, composer: Composer): String = a_2.P(id, count, args, composer)
