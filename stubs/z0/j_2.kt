// Stand-in under an invented name: foundation's TextFieldBuffer.placeCursorAtEnd() as R8 left it (a
// static c(buffer) in z0.j_2): the selection collapses to the end of the text.
@file:JvmName("j_2")

package z0

@JvmName("c")
fun placeCursorAtEnd(buffer: b_2) {
    buffer.l = b_2.pack(buffer.j.length, buffer.j.length)
}
