/*
 * Reads a status id and a kind from its intent, then builds a hidden message line above a plain
 * ListView. It launches one coroutine in the lifecycle scope, which asks the active account's API
 * for the boosters, the quoting posts or the favouriters. A successful answer becomes display
 * strings in an ArrayAdapter. An empty answer or a failure shows a message instead. newIntent
 * writes the two extras that onCreate reads back.
 */
package status

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.TimelineAccount
import kotlinx.coroutines.launch
import network.MastodonApi
import util.MessageViewUtils

/**
 * Who boosted a status (kind 0), the posts quoting it (kind 1) or who favourited it (kind 2), as the
 * server answers (status.CountClickAction opens it from the status's counts).
 */
class StatusInteractionsActivity : AppCompatActivity() {
    /**
     * Both views are assigned only in onCreate. Reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listView: ListView
        private set
    lateinit var messageView: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra the screen throws at creation. newIntent always sets it.
        val statusId = intent.getStringExtra(EXTRA_STATUS_ID)!!
        // A missing kind defaults to 0, the boosts. Kind 0 picks the first title and the
        // rebloggedBy request.
        val kind = intent.getIntExtra(EXTRA_KIND, 0)
        title = getString(TITLES[kind])
        // Starts hidden, so the message only appears once the load has finished with an empty list
        // or an error.
        messageView = TextView(this).apply { visibility = View.GONE }
        listView = ListView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(listView)
        })
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        listView.adapter = adapter
        // The API is made for the account that is active when the screen is created.
        val api = NetworkModule.create(MastodonApi::class.java, (application as CalrenoApplication).accountManager.activeAccount)
        lifecycleScope.launch {
            // Each branch maps a success to display strings and passes a failure through as is, so
            // rows is a Result of List<String> in all three cases.
            val rows = when (kind) {
                0 -> api.statusRebloggedBy(statusId).fold({ accounts -> Result.success(accounts.map(::accountRow)) }, { Result.failure(it) })
                // A quote row is the author's label, then ": ", then the post's content formatted
                // from HTML, for example "Ann (@ann): nice".
                1 -> api.statusQuotes(statusId).fold({ posts ->
                    Result.success(posts.map { accountRow(it.account) + ": " + MessageViewUtils.format(it.content, Html.FROM_HTML_MODE_LEGACY) })
                }, { Result.failure(it) })
                else -> api.statusFavouritedBy(statusId).fold({ accounts -> Result.success(accounts.map(::accountRow)) }, { Result.failure(it) })
            }
            rows.onSuccess { adapter.addAll(it) }
            // A non-empty success gives null, an empty success gives message_empty, and a failure
            // gives the loading error with the exception's message.
            val message = rows.fold({ if (it.isEmpty()) getString(R.string.message_empty) else null },
                { getString(R.string.error_loading_interactions, it.message) })
            messageView.text = message
            // A null message hides the line again, so a filled list shows on its own.
            messageView.visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    private fun accountRow(account: TimelineAccount): String =
        if (account.displayName.isNullOrEmpty()) "@${account.username}" else "${account.displayName} (@${account.username})"

    companion object {
        const val EXTRA_STATUS_ID = "statusId"
        const val EXTRA_KIND = "kind"
        /**
         * Indexed by kind, so the order must stay boosts, quotes, favourites to match kinds 0, 1
         * and 2.
         */
        private val TITLES = intArrayOf(R.string.title_reblogged_by, R.string.title_quotes, R.string.title_favourited_by)

        @JvmStatic
        fun newIntent(context: Context, statusId: String, kind: Int): Intent =
            Intent(context, StatusInteractionsActivity::class.java).putExtra(EXTRA_STATUS_ID, statusId).putExtra(EXTRA_KIND, kind)
    }
}
