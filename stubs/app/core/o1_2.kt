// Stand-in under an invented name: the same outlined end of DrawScope.withTransform as a1.o1_2.l
// (R8 left a second copy in app.core.o1_2): restore the canvas and the saved size.
@file:JvmName("o1_2")

package app.core

@JvmName("l")
fun restoreDrawContextCopy(context: a1.a_2, size: Long) = a1.restoreDrawContext(context, size)
