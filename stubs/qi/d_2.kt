// Stand-in under an invented name: qi.d_2 is kotlin.Lazy as the Kotlin code names it.
package qi

typealias d_2 = Lazy<Any?>
