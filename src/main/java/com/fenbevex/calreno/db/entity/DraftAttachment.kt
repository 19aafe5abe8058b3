package com.fenbevex.calreno.db.entity

import com.fenbevex.calreno.entity.Attachment
import com.squareup.moshi.JsonClass
import draft.DraftAttachmentType

/** A media file kept with a draft, stored as JSON in the draft's row. */
@JsonClass(generateAdapter = true)
data class DraftAttachment(
    @JvmField val uriString: String,
    @JvmField val description: String?,
    @JvmField val focus: Attachment.Focus?,
    @JvmField val type: DraftAttachmentType,
)
