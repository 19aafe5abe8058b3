// Stand-in under an invented name: ui-graphics Path as foundation's border node builds it (Java
// can't call op-N5in7k0): bounds, reset, op (0 Difference, 1 Intersect, 2 Union, 3 Xor,
// 4 ReverseDifference), addRect, addRoundRect.
package app.painter

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.asAndroidPath
import app.geometry.RoundRect

class PathHolder(@JvmField val path: Path) {
    fun getBounds(): Rect = path.getBounds()

    fun reset() = path.reset()

    /**
     * Takes the operation as a plain Int, unlike ui-graphics Path.op, which takes a PathOperation;
     * here any code other than 1 to 4, negative ones included, gives Difference.
     */
    fun op(first: PathHolder, second: PathHolder, operation: Int): Boolean =
        path.op(
            first.path,
            second.path,
            when (operation) {
                1 -> PathOperation.Intersect
                2 -> PathOperation.Union
                3 -> PathOperation.Xor
                4 -> PathOperation.ReverseDifference
                else -> PathOperation.Difference
            },
        )

    fun asAndroidPath(): android.graphics.Path = path.asAndroidPath()

    companion object {
        @JvmStatic
        fun addRect(holder: PathHolder, rect: Rect) = holder.path.addRect(rect)

        @JvmStatic
        fun addRoundRect(holder: PathHolder, r: RoundRect) =
            holder.path.addRoundRect(
                androidx.compose.ui.geometry.RoundRect(
                    r.left, r.top, r.right, r.bottom,
                    corner(r.topLeftRadius), corner(r.topRightRadius),
                    corner(r.bottomRightRadius), corner(r.bottomLeftRadius),
                ),
            )

        private fun corner(packed: Long) =
            CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
