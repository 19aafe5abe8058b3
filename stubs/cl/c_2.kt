// Stand-in under an invented name: Coil 3's ImmutableHardwareBitmapService (R8 merged it, kind 2, into
// cl.c_2), which la.a_2 (Coil's RequestService) picks where hardware bitmaps need no file-descriptor
// check: it allows them always (true) or never (false).
package cl

class c_2(@JvmField val kind: Int, private val allowed: Boolean) : pa.c_2 {
    override fun a(size: ma.h): Boolean = allowed

    override fun b(): Boolean = allowed
}
