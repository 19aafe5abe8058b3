package com.fenbevex.calreno.components.scheduled

import app.network.accountViewModel
import app.core.MultiCaseFunction
import androidx.compose.runtime.currentComposer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.compose.ComposeContentBlock
import app.flow.ComposeActionLambda
import app.flow.DispatchLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.ScheduledStatus
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import java.text.DateFormat
import scheduled.MediaPresenter

/**
 * The active account's scheduled posts: each one's text, time, visibility and language, deleted
 * after a confirmation.
 */
class ScheduledStatusActivity : AppCompatActivity() {
    val viewModel: ScheduledStatusViewModel by accountViewModel { api, _ -> ScheduledStatusViewModel(api) }

    /** How a scheduled post's time shows. */
    @JvmField
    val dateFormat: DateFormat = DateFormat.getDateTimeInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_scheduled_posts)
        setContent { ScheduledScreen(this, viewModel) }
    }

    /**
     * A scheduled post's row: its text, then its details (when it goes out, to whom, in which
     * language), its media, and its delete button ([onDelete]). The first commit's recompose lambda
     * of this row is app/compose2/SwitchLambda2 case 2, its details app/compose/ComposeContentBlock
     * case 2.
     */
    @Composable
    fun t0(post: MediaPresenter, modifier: Modifier, onDelete: () -> Unit) {
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // The text: the first commit's MultiCaseFunction kind 3 (a long text folded to ten lines, faded).
                MultiCaseFunction(3, post).f(null, currentComposer, 0)
                // Its details (when it goes out, to whom, in which language): the first commit's ComposeContentBlock case 2.
                ComposeContentBlock(2, this@ScheduledStatusActivity, post).invoke(this, currentComposer, 0)
                // Its media opens in the full-screen viewer, from the first (the first commit's g1/f2_2 case 16).
                val media = post.post.mediaAttachments
                if (media.isNotEmpty()) {
                    TextButton(onClick = { g1.f2_2(16, post, this@ScheduledStatusActivity).invoke(0) }) {
                        Text(stringResource(R.string.drafts_attachments, media.size))
                    }
                }
            }
            TextButton(onClick = onDelete) { Text(stringResource(R.string.dialog_delete_filter_positive_action)) }
        }
        HorizontalDivider()
    }

    /** A line of a scheduled post's details: [text], after its [icon] when it has one. */
    @Composable
    fun DetailRow(text: String, icon: Int? = null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(painterResource(icon), contentDescription = null, Modifier.padding(end = 4.dp).size(16.dp))
            Text(text, style = MaterialTheme.typography.bodySmall)
        }
    }

    companion object {
        /** The Compose compiler's stability flags of this class (0: stable), as R8 named the field. */
        const val Q: Int = 0

        /** The same stability flags under the names app/status/ComposableLambda and app/flow/ComposeActionLambda read. */
        const val STABILITY_FLAGS: Int = Q
        const val stability: Int = Q
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ScheduledScreen(activity: ScheduledStatusActivity, viewModel: ScheduledStatusViewModel) {
    val posts = viewModel.posts.collectAsLazyPagingItems()
    val deletingState = remember { mutableStateOf<ScheduledStatus?>(null) }
    var deleting by deletingState
    val refresh = posts.loadState.refresh
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The first commit's top bar, ComposeActionLambda case 7: back, and the title (ComposableLambda case 9), a tap on
    // which scrolls the list to the top.
    Scaffold(topBar = { ComposeActionLambda(scope, listState, activity, 7).invoke(currentComposer, 0) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when {
                posts.itemCount == 0 && refresh is LoadState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // The first commit's error view (ComposeActionLambda case 10 restarts it): the reason, and Retry.
                posts.itemCount == 0 && refresh is LoadState.Error -> utils.errorView(posts::retry, refresh.error, Modifier.align(Alignment.Center))
                // The rows: the first commit's DispatchLambda case 9 (each post through MenuLambda kind 0, the list's end after them).
                else -> {
                    val rows = remember(posts, activity) { DispatchLambda(posts, activity, deletingState, 9) }
                    LazyColumn(Modifier.fillMaxSize(), state = listState, content = rows as LazyListScope.() -> Unit)
                }
            }
        }
    }
    deleting?.let { post ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            text = { Text(post.params.text) },
            // The first commit's ComposeActionLambda case 6: the Delete button, which deletes on the server and closes the dialog.
            confirmButton = { ComposeActionLambda(activity, MediaPresenter(post), deletingState, 6).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
