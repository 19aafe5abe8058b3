package com.fenbevex.calreno.service

import com.fenbevex.calreno.components.compose.QueuedMedia
import com.fenbevex.calreno.entity.NewPoll
import kotlinx.coroutines.CompletableDeferred

/**
 * A post handed to [SendStatusService]: what POST api/v1/statuses takes, the media to upload first, and
 * [done], completed with null once the server took it or with the server's error.
 */
class StatusToSend(
    val accountId: Long,
    val text: String,
    val warningText: String,
    val visibility: String,
    val sensitive: Boolean,
    val language: String?,
    val media: List<QueuedMedia>,
    val poll: NewPoll?,
    val inReplyToId: String?,
    val scheduledAt: String?,
    val done: CompletableDeferred<String?> = CompletableDeferred(),
)
