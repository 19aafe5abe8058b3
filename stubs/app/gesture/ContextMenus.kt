// Stand-in under an invented name: the platform part of foundation's text context menu on Android
// (foundation 1.9; not in foundation 1.8): populate(builder, context, editable, text, selection,
// options, onClick) adds one item per activity that handles ACTION_PROCESS_TEXT, when some text is
// selected; choosing one hands its Intent to onClick.
package app.gesture

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.menu.MenuBuilder
import app.textrange.SelectionRange

object ContextMenus {
    @JvmStatic
    fun populate(
        builder: MenuBuilder,
        context: Context,
        @Suppress("UNUSED_PARAMETER") editable: Boolean,
        @Suppress("UNUSED_PARAMETER") text: CharSequence,
        selection: SelectionRange,
        @Suppress("UNUSED_PARAMETER") options: Any?,
        onClick: (Intent) -> Unit,
    ) {
        if (selection.collapsed) return
        val query = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        val packageManager = context.packageManager
        for (info in packageManager.queryIntentActivities(query, 0)) {
            val activity = info.activityInfo ?: continue
            val target = Intent(query).setComponent(ComponentName(activity.packageName, activity.name))
            builder.item(info.loadLabel(packageManager)) { onClick(target) }
        }
    }
}
