package com.fenbevex.calreno.components.compose

import android.net.Uri
import com.fenbevex.calreno.entity.Attachment
import upload.MediaType

/**
 * A file picked for the post: copied to the cache and handed out through the app's FileProvider ([uri]),
 * uploaded with its [description] and [focus] when the post is sent (MultiSuspendLambda case 1 reads its type).
 */
data class QueuedMedia(
    @JvmField val localId: Int,
    @JvmField val uri: Uri,
    @JvmField val type: MediaType,
    @JvmField val size: Long,
    @JvmField val description: String? = null,
    @JvmField val focus: Attachment.Focus? = null,
)
