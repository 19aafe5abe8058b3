// Stand-in under an invented name: the end of ui-graphics withTransform (R8 outlined it): the canvas is
// restored and the draw context gets its size back.
@file:JvmName("o1_2")

package app.core

@JvmName("l")
fun restoreTransform(context: a1.a_2, previousSize: Long) = context.restore(previousSize)
