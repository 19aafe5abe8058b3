// Stand-in under an invented name: fa.a_2 is Coil 3's Keyer (a memory-cache key for data of one type),
// the type app.content.ContentHolder's ComponentRegistry.Builder (kind 10) takes in add(keyer, type).
// key(data, options) is the real Keyer's one member.
package fa

fun interface a_2 {
    fun key(data: Any, options: Any?): String?
}
