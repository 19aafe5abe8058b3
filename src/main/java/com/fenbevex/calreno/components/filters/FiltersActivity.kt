package com.fenbevex.calreno.components.filters

import app.network.accountViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.NetworkModule
import app.ui.ListenerAdapter
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Filter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch

/**
 * The account's content filters, a row each (title; keywords, where it applies, its expiry), loaded when the
 * screen opens and again when the edit screen it opened comes back (the first commit's app.ui.ListenerAdapter). A row opens EditFilterActivity on its filter, the button adds one; Delete asks
 * first. A failed load shows why, with a retry.
 */
class FiltersActivity : AppCompatActivity() {
    val viewModel: FiltersViewModel by accountViewModel { api, _ -> FiltersViewModel(api) }

    /** The edit screen, opened for its result: back from it, the list loads anew (ListenerAdapter, any kind but 10). */
    private val editFilter = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListenerAdapter(11, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
        setTitle(R.string.title_filters)
        findViewById<FloatingActionButton>(R.id.addFilterButton)!!.setOnClickListener { launchEditFilterActivity(null) }
        findViewById<Button>(R.id.retryButton)!!.setOnClickListener { viewModel.load() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.state.collect(::show) }
        }
        viewModel.load()
    }


    /** Opens the edit screen on [filter], or on a new one. */
    fun launchEditFilterActivity(filter: Filter?) {
        val intent = Intent(this, EditFilterActivity::class.java)
        if (filter != null) intent.putExtra(EditFilterActivity.EXTRA_FILTER, NetworkModule.moshi.adapter(Filter::class.java).toJson(filter))
        editFilter.launch(intent)
    }

    private fun show(state: app.filters.FiltersUiState) {
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = if (state.loading) View.VISIBLE else View.GONE
        val list = findViewById<LinearLayout>(R.id.filtersList)!!
        list.removeAllViews()
        for (filter in state.filters) list.addView(row(list, filter))
        val message = findViewById<TextView>(R.id.messageText)!!
        val retry = findViewById<Button>(R.id.retryButton)!!
        message.text = when {
            state.error != null -> getString(R.string.error_filters, state.error)
            !state.loading && state.filters.isEmpty() -> getString(R.string.message_no_filters)
            else -> null
        }
        findViewById<View>(R.id.messageView)!!.visibility = if (message.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        retry.visibility = if (state.error != null) View.VISIBLE else View.GONE
    }

    private fun row(list: LinearLayout, filter: Filter): View {
        val row = LayoutInflater.from(this).inflate(R.layout.item_filter, list, false)
        row.findViewById<TextView>(R.id.filterTitle)!!.text = filter.title
        val where = filter.context.joinToString(", ") { getString(CONTEXT_NAMES.getValue(it)) }
        var summary = getString(R.string.filter_summary, filter.keywords.joinToString(", ") { it.keyword }, where)
        filter.expiresAt?.let {
            summary += " · " + if (it.before(java.util.Date())) getString(R.string.filter_expired)
            else getString(R.string.filter_expires, java.text.DateFormat.getDateTimeInstance().format(it))
        }
        row.findViewById<TextView>(R.id.filterSummary)!!.text = summary
        row.setOnClickListener { launchEditFilterActivity(filter) }
        row.findViewById<Button>(R.id.deleteButton)!!.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_delete_filter_text, filter.title))
                // The first commit's DispatchedAction default case: delete on the server, the dialog's filter cleared.
                .setPositiveButton(R.string.dialog_delete_filter_positive_action) { _, _ ->
                    app.coroutine.DispatchedAction(this, filter, androidx.compose.runtime.mutableStateOf<Filter?>(filter), 18).a()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        return row
    }

    companion object {
        /** The Compose compiler's stability flags of this class (0: stable), under the names app/status/ComposableLambda and app/flow/ComposeActionLambda read. */
        const val STABILITY_FLAGS: Int = 0
        const val stability: Int = 0

        private val CONTEXT_NAMES = mapOf(
            filters.FilterContext.HOME to R.string.filter_context_home,
            filters.FilterContext.NOTIFICATIONS to R.string.filter_context_notifications,
            filters.FilterContext.PUBLIC to R.string.filter_context_public,
            filters.FilterContext.THREAD to R.string.filter_context_thread,
            filters.FilterContext.ACCOUNT to R.string.filter_context_account,
        )
    }
}
