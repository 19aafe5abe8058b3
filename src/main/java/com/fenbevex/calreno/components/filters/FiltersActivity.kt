package com.fenbevex.calreno.components.filters

import app.network.accountViewModel
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filters.FiltersUiState
import app.network.NetworkModule
import app.ui.ListenerAdapter
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Filter

/**
 * The account's content filters, a row each (title; keywords, where it applies, its expiry), loaded when the
 * screen opens and again when the edit screen it opened comes back (the first commit's app.ui.ListenerAdapter).
 * Drawn with Compose through the first commit's lambdas: the add button is app/status/ComposableLambda case 26,
 * the list app/flow/DispatchLambda's default case (its rows app.items.MenuLambda kind 1, i.e. [filterRow]), the
 * delete question's text app/core/DispatchLambda case 20 and its confirmation app/coroutine/DispatchedAction's
 * default case. A row opens EditFilterActivity on its filter; Delete asks first. A failed load shows why, with a retry.
 */
class FiltersActivity : AppCompatActivity() {
    val viewModel: FiltersViewModel by accountViewModel { api, _ -> FiltersViewModel(api) }

    /** The view model under the name the first commit's app/calreno/coroutines2/MultiStateCoroutine case 23 reads. */
    val filtersViewModel: FiltersViewModel get() = viewModel

    /** The edit screen, opened for its result: back from it, the list loads anew (ListenerAdapter, any kind but 10). */
    private val editFilter = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListenerAdapter(11, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_filters)
        setContent { FiltersScreen(this) }
        viewModel.load()
    }

    /** Opens the edit screen on [filter], or on a new one. */
    fun launchEditFilterActivity(filter: Filter?) {
        val intent = Intent(this, EditFilterActivity::class.java)
        if (filter != null) intent.putExtra(EditFilterActivity.EXTRA_FILTER, NetworkModule.moshi.adapter(Filter::class.java).toJson(filter))
        editFilter.launch(intent)
    }

    /**
     * A filter's row of the list ([scope] its item): its title, then its keywords, where it applies and its
     * expiry; a tap opens it in the editor, its delete button calls [onClick] (which asks first). The first
     * commit's recompose lambda of this row is app/gesture/ComposeCallback's default case.
     */
    @Composable
    fun filterRow(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope, filter: Filter, onClick: () -> Unit) {
        val where = filter.context.joinToString(", ") { getString(CONTEXT_NAMES.getValue(it)) }
        var summary = getString(R.string.filter_summary, filter.keywords.joinToString(", ") { it.keyword }, where)
        filter.expiresAt?.let {
            summary += " · " + if (it.before(java.util.Date())) getString(R.string.filter_expired)
            else getString(R.string.filter_expires, java.text.DateFormat.getDateTimeInstance().format(it))
        }
        Row(
            Modifier.fillMaxWidth().clickable { launchEditFilterActivity(filter) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(filter.title, style = MaterialTheme.typography.bodyLarge)
                Text(summary, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = onClick) { Text(stringResource(R.string.dialog_delete_filter_positive_action)) }
        }
        HorizontalDivider()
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

/** The screen: the list (or why it is empty), the add button, and the delete question of the filter whose Delete was pressed. */
@Composable
private fun FiltersScreen(activity: FiltersActivity) {
    val state: State<FiltersUiState> = activity.viewModel.state.collectAsState()
    val deleting = remember { mutableStateOf<Filter?>(null) }
    val list = remember { app.flow.DispatchLambda(state, activity, deleting, -1) }
    Scaffold(floatingActionButton = { app.status.ComposableLambda(26, state, activity).invoke(currentComposer, 0) }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            val shown = state.value
            val message = when {
                shown.error != null -> stringResource(R.string.error_filters, shown.error)
                !shown.loading && shown.filters.isEmpty() -> stringResource(R.string.message_no_filters)
                else -> null
            }
            Column(Modifier.fillMaxSize()) {
                if (message != null) Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(message)
                    if (shown.error != null) Button(onClick = activity.viewModel::load) { Text(stringResource(R.string.action_retry_filters)) }
                }
                LazyColumn(Modifier.fillMaxSize()) { list.b(this) }
            }
            if (shown.loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
    deleting.value?.let { filter ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            text = { app.core.DispatchLambda(20, filter).l(currentComposer, 0) },
            // The first commit's Delete button (ComposeActionLambda's last case): deletes through DispatchedAction case 18.
            confirmButton = { app.flow.ComposeActionLambda(activity, filter, deleting, 19).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
