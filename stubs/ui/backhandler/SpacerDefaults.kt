// Stand-in under an invented name: activity-compose's LocalActivity (activity-compose 1.10; the served
// 1.9.3 has none), which the first-commit copy ui/backhandler/SpacerDefaults.java rebuilds from
// ActionDispatcher kind 11 (that copy stays out of the build; this class takes its name). spec is a
// CompositionLocal whose default walks LocalContext's base contexts to the first Activity (null if none).
package ui.backhandler

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

object SpacerDefaults {
    @JvmField
    val spec: ProvidableCompositionLocal<Activity?> = compositionLocalWithComputedDefaultOf {
        var context: Context? = LocalContext.currentValue
        var activity: Activity? = null
        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }
        activity
    }
}
