package com.fenbevex.calreno.entity;

import com.squareup.moshi.Json;

/**
 * The media_attachments block of InstanceConfiguration. It has no generated adapter in the
 * sources, so Moshi reads it field by field; an absent key stays null.
 */
public final class MediaAttachmentConfiguration {
    @Json(name = "image_size_limit")
    public final Long imageSizeLimit;
    @Json(name = "image_matrix_limit")
    public final Long imageMatrixLimit;
    @Json(name = "video_size_limit")
    public final Long videoSizeLimit;

    public MediaAttachmentConfiguration(Long imageSizeLimit, Long imageMatrixLimit, Long videoSizeLimit) {
        this.imageSizeLimit = imageSizeLimit;
        this.imageMatrixLimit = imageMatrixLimit;
        this.videoSizeLimit = videoSizeLimit;
    }
}
