/*
 * Opens the thread of a status whose id comes in the intent. The activity builds a ThreadViewModel
 * with a local factory, from the active account's API client, the app database and the event hub,
 * and hands it to Compose. ThreadScreen collects uiState to choose between a spinner, an error
 * with retry, and the status list. It also collects the view model's errors stream into a snackbar
 * whose action calls that error's retry. ThreadStatus draws each row and passes the detailed one
 * to DetailedStatus, whose taps go through ThreadLinks.
 */
package com.fenbevex.calreno.components.viewthread

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalContext
import app.compose2.SwitchLambda2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import network.MastodonApi
import app.viewdata.StatusItem
import viewthread.ThreadErrorState
import viewthread.ThreadLoadingState
import viewthread.ThreadSuccessState
import viewthread.ThreadViewModel

/**
 * A status in its thread: the statuses it replies to, the status itself (detailed) and the replies
 * to it, as the active account sees them. Started with [startIntent].
 */
class ViewThreadActivity : AppCompatActivity() {
    /**
     * Lazy, so the factory reads the application and the intent only on first use, in onCreate.
     * ViewModelProvider reuses a stored ThreadViewModel, so the factory runs only when the store
     * has none yet. The account and id are therefore fixed when the model is first created.
     */
    val viewModel: ThreadViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = application as CalrenoApplication
                // Creation throws IllegalStateException when no account is active or the intent
                // lacks EXTRA_ID.
                val account = checkNotNull(app.accountManager.activeAccount) { "no account is logged in" }
                // The cast relies on this factory being asked only for ThreadViewModel, as the
                // provider lookup below does.
                @Suppress("UNCHECKED_CAST")
                return ThreadViewModel(
                    NetworkModule.create(MastodonApi::class.java, account),
                    AppDatabase.getInstance(this@ViewThreadActivity),
                    account,
                    app.eventHub,
                    checkNotNull(intent.getStringExtra(EXTRA_ID)) { "no status id given" },
                ) as T
            }
        }
        ViewModelProvider(this, factory)[ThreadViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from a resource and is set before the Compose content replaces the view.
        setTitle(R.string.title_view_thread)
        setContent { ThreadScreen(viewModel) }
    }

    companion object {
        /**
         * Written by startIntent and read by the view model factory. Both must use this key.
         */
        const val EXTRA_ID = "id"

        /** The intent that opens the thread of status [id]. */
        @JvmStatic
        fun startIntent(context: Context, id: String): Intent =
            Intent(context, ViewThreadActivity::class.java).putExtra(EXTRA_ID, id)
    }
}

@Composable
private fun ThreadScreen(viewModel: ThreadViewModel) {
    // Each new uiState value recomposes the screen with it.
    val state by viewModel.uiState.collectAsState()
    val snackbars = remember { SnackbarHostState() }
    // Both strings are read during composition, since the snackbar coroutine below cannot look up
    // resources itself.
    val retryLabel = stringResource(R.string.action_retry)
    val errorText = stringResource(R.string.error_generic)
    // A failed context load keeps the thread shown and offers its retry.
    LaunchedEffect(viewModel) {
        // Runs as long as the composition keeps this effect, keyed by the view model. showSnackbar
        // suspends until the snackbar is dismissed or acted on, so later errors wait their turn.
        viewModel.errors.collect { error ->
            if (snackbars.showSnackbar(errorText, retryLabel) == SnackbarResult.ActionPerformed) error.retry()
        }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbars) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (val s = state) {
                // ThreadLoadingState is matched as a single object, not with is.
                ThreadLoadingState -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is ThreadErrorState -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    // An error without a message fills the format with an empty string.
                    Text(stringResource(R.string.error_loading_thread, s.error.message.orEmpty()))
                    Button(onClick = viewModel::retry) { Text(retryLabel) }
                }
                is ThreadSuccessState -> Column(Modifier.fillMaxSize()) {
                    // During a refresh or a context load, a thin bar sits above the list and the
                    // current statuses stay visible.
                    if (s.refreshing || s.loadingContext) LinearProgressIndicator(Modifier.fillMaxWidth())
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Keys by status id, so rows keep their state when context statuses are
                        // added around them. LazyColumn rejects two items with the same key.
                        itemsIndexed(s.statuses, key = { _, item -> item.status.id }) { _, item -> ThreadStatus(item) }
                    }
                }
            }
        }
    }
}

/**
 * One status of the thread: its author and text (the frame until the timeline's row,
 * TimelineComposables.TimelineStatus, takes a holder the thread screen can give).
 */
@Composable
private fun ThreadStatus(viewData: StatusItem) {
    // The detailed status has its own layout and returns early, so each row draws exactly one
    // divider.
    if (viewData.detailed) {
        DetailedStatus(viewData)
        HorizontalDivider()
        return
    }
    val status = viewData.status
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Plain rows show the author's username and the content with its HTML markup removed and
        // trimmed.
        Text(status.account.username, style = MaterialTheme.typography.titleSmall)
        Text(HtmlCompat.fromHtml(status.content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim())
    }
    HorizontalDivider()
}

/**
 * The detailed status, as app/compose2/SwitchLambda2 case 4 draws it: avatar, name and handle (a tap opens the author's
 * profile), content, the info line (its edited mark opens the status's edit history) and counts.
 */
@Composable
private fun DetailedStatus(viewData: StatusItem) {
    val context = LocalContext.current
    // For a reblog, the reblogged status is shown. Links and the edit history both use it rather
    // than the wrapper.
    val shown = viewData.status.reblog ?: viewData.status
    // A new ThreadLinks is made only when the context or the shown status changes.
    val links = remember(context, shown) { ThreadLinks(context, shown) }
    val body = remember(viewData, links) {
        // The body is rebuilt only when viewData or links change. The lambda passed here opens the
        // edit history of the shown status by its id.
        SwitchLambda2(viewData, links, gj.a_2 { links.edits(shown.id) }, shown, 4)
    }
    // key ties the body's remembered state to this row's id, so a different status starts fresh
    // instead of inheriting it.
    key(viewData.id) { body.invoke(currentComposer, 0) }
}

/** Where a detailed status's taps lead: an account's profile, a link's target (app.links.StatusLinks). */
private class ThreadLinks(private val context: Context, status: com.fenbevex.calreno.entity.Status) : fg.h by app.links.StatusLinks(context, status) {
    /** The edit history of the status [statusId]. */
    fun edits(statusId: String) =
        context.startActivity(Intent(context, edits.ViewEditsActivity::class.java).putExtra(edits.ViewEditsActivity.EXTRA_STATUS_ID, statusId))
}
