// Stand-ins under invented names for Kotlin function types as the Kotlin code names them:
// functions.Block1 is a one-argument lambda returning Unit (a LazyListScope or DrawScope block; the
// argument type is left open so both fit), functions.Block2 is gj.e_2 (kotlin Function2).
package functions

typealias Block1 = (Any?) -> Unit

typealias Block2 = gj.e_2
