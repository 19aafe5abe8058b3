// Stand-in under an invented name: foundation's internal text input session as ColorHolder's kind 0
// holds it (layer = the field's state internals, z0.h; commit = apply the edited buffer;
// toTransformed / toOriginal = map a packed TextRange between untransformed and transformed text).
// Internal, no public API; nothing in the app builds one. With no output transformation both
// mappings are the identity.
package app.core

class TransformOwner(@JvmField val layer: z0.h) {
    fun commit(buffer: z0.b_2) {
        layer.commit(buffer)
    }

    fun toTransformed(range: Long): Long = range

    fun toOriginal(range: Long): Long = range
}
