package util

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

/** The app's view helpers that the settings screens and the drawer call. */
object MessageViewUtils {
    /** The drawable [icon] for a preference of [fragment]'s screen, loaded in its context. */
    @JvmStatic
    fun makeIcon(fragment: Fragment, @DrawableRes icon: Int): Drawable =
        checkNotNull(AppCompatResources.getDrawable(fragment.requireContext(), icon)) { "no drawable $icon" }

    /** Takes [view] out of the layout (GONE). */
    @JvmStatic
    fun hide(view: android.view.View) {
        view.visibility = android.view.View.GONE
    }

    /** Opens the screen [intent] names from [activity]. */
    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    /** The flags [format] reads a status's HTML content with (Html.fromHtml): paragraphs end in a blank line. */
    @JvmField
    val contentFormat: Int = Html.FROM_HTML_MODE_LEGACY

    /** The plain text of the HTML [content] of a status, read with [flags] (Html.fromHtml's), without the trailing blank lines. */
    @JvmStatic
    fun format(content: String, flags: Int): String = Html.fromHtml(content, flags).toString().trimEnd()

    /** Shows [view] (VISIBLE) when [shown], else takes it out of the layout (GONE). */
    @JvmStatic
    fun visible(view: android.view.View, shown: Boolean) {
        view.visibility = if (shown) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** Puts [text] on the clipboard and says so with [confirmation] (helper Z7: a followed hashtag's long click). */
    @JvmStatic
    fun copyToClipboard(context: android.content.Context, text: String, confirmation: String) {
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text))
        android.widget.Toast.makeText(context, confirmation, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Opens the screen [intent] names from [context] (a fragment's, app.compose.actions.ActivityAction). */
    @JvmStatic
    fun startActivity(context: android.content.Context, intent: Intent) {
        context.startActivity(intent)
    }

    /** The size in bytes the provider gives for [uri] (OpenableColumns.SIZE), or -1 when it gives none. */
    @JvmStatic
    fun getFileSize(resolver: android.content.ContentResolver, uri: android.net.Uri): Long =
        resolver.query(uri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
            ?.use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null } ?: -1L
}
