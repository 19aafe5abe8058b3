package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.entity.Status

/**
 * Where the links of [status] lead (the first commit's status listener fg.h, which app.core.SwitchContinuation cases
 * 25-27 call, behind the text's EventCallback): a hashtag to its timeline (StatusListActivity), an account (a
 * mention) to its profile (AccountActivity), any other link to the browser.
 */
class StatusLinks(private val context: Context, private val status: Status?) : fg.h {
    override fun a(accountId: String) = context.startActivity(lk.g_2.z(context, accountId))

    override fun E(url: String) {
        val shown = status?.reblog ?: status
        val mention = shown?.mentions?.firstOrNull { it.url == url }
        // A hashtag's link is the server's page of the tag: one the status names, or a path ending in /tags/<name>.
        val path = Uri.parse(url).pathSegments
        val tag = shown?.tags?.firstOrNull { it.url.equals(url, ignoreCase = true) }?.name
            ?: path.getOrNull(path.size - 1).takeIf { path.size >= 2 && path[path.size - 2] == "tags" }
        when {
            mention != null -> a(mention.id)
            tag != null -> context.startActivity(Intent(context, StatusListActivity::class.java).putExtra(StatusListActivity.EXTRA_HASHTAG, tag))
            else -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
