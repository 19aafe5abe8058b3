package com.fenbevex.calreno.entity

/** The server's answer to a media upload: the id the media is attached to a status by. */
data class MediaUploadResult(
    @JvmField val id: String,
)
