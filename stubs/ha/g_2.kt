// Stand-in under an invented name: ha.g_2 is a class of statics that R8 merged from several
// libraries; the members the code calls:
// - p: foundation's internal TextLayoutState.getOffsetForPosition with its default argument: the
//   character offset at a position (packed Offset) in the current layout, 0 when there is no
//   layout yet;
// - y: kotlin's lazy(LazyThreadSafetyMode.NONE, initializer) (ui-text's MultiParagraphIntrinsics
//   min/max intrinsic widths, read once, on the main thread).
// An object with @JvmStatic members, so Java (ha.g_2.p) and Kotlin (ha.g_2.y) callers name it alike.
package ha

import androidx.compose.ui.geometry.Offset

object g_2 {
    @JvmStatic
    fun p(state: app.core.r1_2, position: Long): Int =
        state.result?.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))) ?: 0

    @JvmStatic
    fun <T> y(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
