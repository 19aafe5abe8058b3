package com.fenbevex.calreno.components.scheduled

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.ViewMediaActivity
import com.fenbevex.calreno.entity.ScheduledStatus
import java.text.DateFormat
import model.Visibility
import network.MastodonApi
import viewdata.AttachmentDescriptor

/**
 * The active account's scheduled posts: each one's text, time, visibility and language, deleted
 * after a confirmation.
 */
class ScheduledStatusActivity : AppCompatActivity() {
    val viewModel: ScheduledStatusViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val account = checkNotNull((application as CalrenoApplication).accountManager.activeAccount) { "no account is logged in" }
                @Suppress("UNCHECKED_CAST")
                return ScheduledStatusViewModel(NetworkModule.create(MastodonApi::class.java, account)) as T
            }
        }
        ViewModelProvider(this, factory)[ScheduledStatusViewModel::class.java]
    }

    /** How a scheduled post's time shows. */
    @JvmField
    val dateFormat: DateFormat = DateFormat.getDateTimeInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_scheduled_posts)
        setContent { ScheduledScreen(viewModel, dateFormat) }
    }
}

@Composable
private fun ScheduledScreen(viewModel: ScheduledStatusViewModel, dateFormat: DateFormat) {
    val state by viewModel.state.collectAsState()
    var deleting by remember { mutableStateOf<ScheduledStatus?>(null) }
    Box(Modifier.fillMaxSize()) {
        when {
            state.posts.isEmpty() && state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            state.posts.isEmpty() && state.error != null -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.error_generic))
                Button(onClick = viewModel::reload) { Text(stringResource(R.string.action_retry)) }
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(state.posts, key = { _, post -> post.id }) { index, post ->
                    // Reaching the last post asks for the page below it.
                    if (index == state.posts.lastIndex) LaunchedEffect(post.id) { viewModel.loadMore() }
                    ScheduledRow(post, dateFormat) { deleting = post }
                }
            }
        }
    }
    deleting?.let { post ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            text = { Text(post.params.text) },
            confirmButton = {
                TextButton(onClick = { viewModel.delete(post); deleting = null }) {
                    Text(stringResource(R.string.dialog_delete_filter_positive_action))
                }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/** A scheduled post: its text, then its time, visibility and language, and its delete button. */
@Composable
private fun ScheduledRow(post: ScheduledStatus, dateFormat: DateFormat, onDelete: () -> Unit) {
    val visibility = when (post.params.visibility) {
        Visibility.PUBLIC -> R.string.post_privacy_public
        Visibility.PRIVATE -> R.string.post_privacy_followers_only
        Visibility.DIRECT -> R.string.post_privacy_direct
        else -> R.string.post_privacy_unlisted
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(post.params.text)
            Text(dateFormat.format(post.scheduledAt), style = MaterialTheme.typography.bodySmall)
            Text(listOfNotNull(stringResource(visibility), post.params.language?.uppercase(java.util.Locale.ROOT)).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall)
            // Its media opens in the full-screen viewer (as g1/f2_2 case 16 hands them on).
            if (post.mediaAttachments.isNotEmpty()) {
                val context = LocalContext.current
                TextButton(onClick = {
                    val descriptors = post.mediaAttachments.map { AttachmentDescriptor(it, null, null, post.params.sensitive == true, true) }
                    context.startActivity(ViewMediaActivity.newIntent(context, descriptors, 0))
                }) { Text(stringResource(R.string.drafts_attachments, post.mediaAttachments.size)) }
            }
        }
        TextButton(onClick = onDelete) { Text(stringResource(R.string.dialog_delete_filter_positive_action)) }
    }
    HorizontalDivider()
}
