// Stand-ins under invented names: the API-level helpers of foundation's internal EdgeEffectCompat
// (Api31Impl / Api21Impl, used by the overscroll effect): the platform EdgeEffect calls per API level.
package edgeeffect

import android.os.Build
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance

    @JvmStatic
    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)
}

object EdgeEffectApi21 {
    @JvmStatic
    fun onPull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) {
        edgeEffect.onPull(deltaDistance, displacement)
    }
}
