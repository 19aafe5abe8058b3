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

    /** Puts [text] on the clipboard and says so with [confirmation] (a followed hashtag's long click). */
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

    /**
     * The row of [status] once it has changed, keeping what its earlier row showed (TaskDispatcher case 11):
     * text expanded or not, media shown or not, long text collapsed, detailed or not, its translation state;
     * the filter is the one of the user's that the server now finds matching it in [filterContext], and the
     * row hides behind it unless the earlier row was shown ([filtered] false). The quote (when [isQuoteShown])
     * keeps [isQuoteExpanded]; the quote row has no place for its own media and collapse flags.
     */
    @JvmStatic
    fun toViewData(
        status: com.fenbevex.calreno.entity.Status,
        isShowingContent: Boolean,
        isExpanded: Boolean,
        isCollapsed: Boolean,
        isDetailed: Boolean,
        filterContext: filters.FilterContext,
        translation: Any?,
        filtered: Boolean,
        isQuoteShowingContent: Boolean,
        isQuoteExpanded: Boolean,
        canCollapseQuote: Boolean,
        isQuoteShown: Boolean,
    ): app.viewdata.StatusItem {
        val filter = status.filtered.orEmpty().map { it.filter }.firstOrNull { filterContext in it.context }
        val quote = status.quote
        val extra = if (isQuoteShown && quote != null) app.viewdata.StatusExtra(quote.quotedStatus, isQuoteExpanded) else null
        return app.viewdata.StatusItem(status, isExpanded, isShowingContent, isCollapsed, filter, filter != null && filtered,
            translation, isDetailed, status.id, extra)
    }

    /**
     * A found status's row (app.gesture.CallbackDispatcher case 3), made by app.util.toViewData. The
     * caller leaves slots 3 and 5 to their defaults (bits 8 and 32 of [defaults]): the row keeps neither.
     */
    @JvmStatic
    fun toStatusViewData(
        status: com.fenbevex.calreno.entity.Status,
        isShowingContent: Boolean,
        isExpanded: Boolean,
        @Suppress("UNUSED_PARAMETER") slot3: Boolean,
        isDetailed: Boolean,
        @Suppress("UNUSED_PARAMETER") slot5: Any?,
        canCollapse: Boolean,
        isQuoteShowingContent: Boolean,
        isQuoteExpanded: Boolean,
        canCollapseQuote: Boolean,
        isQuoteShown: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): app.viewdata.StatusItem = app.util.toViewData(
        status, isShowingContent, isExpanded, isDetailed, canCollapse,
        isQuoteShowingContent, isQuoteExpanded, canCollapseQuote, isQuoteShown,
    )

    /** The size in bytes the provider gives for [uri] (OpenableColumns.SIZE), or -1 when it gives none. */
    @JvmStatic
    fun getFileSize(resolver: android.content.ContentResolver, uri: android.net.Uri): Long =
        resolver.query(uri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
            ?.use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null } ?: -1L
}
