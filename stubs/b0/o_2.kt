// Stand-in under an invented name: foundation's internal Api31Impl: b = EdgeEffect.getDistance() (0
// before API 31).
package b0

import android.os.Build
import android.widget.EdgeEffect

object o_2 {
    @JvmStatic
    fun b(edgeEffect: EdgeEffect): Float =
        if (Build.VERSION.SDK_INT >= 31) edgeEffect.distance else 0f
}
