// Stand-in under an invented name: the end of ui-graphics' inline DrawScope.withTransform as R8
// outlined it into a1.o1_2.l (a second copy of app.core.o1_2.l): restore the canvas and put back the
// size saved before the transform.
@file:JvmName("o1_2")

package a1

@JvmName("l")
fun restoreDrawContext(context: a_2, size: Long) = context.restore(size)
