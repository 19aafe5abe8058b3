// Stand-in under an invented name: ui-text's FontWeightAdjustmentHelperApi31 (internal): its instance
// (a) and a(context) = the configuration's fontWeightAdjustment (API 31 on).
package k3

import android.content.Context
import android.os.Build

class k_2 private constructor() {
    fun a(context: Context): Int =
        if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0

    companion object {
        @JvmField
        val a: k_2 = k_2()
    }
}
