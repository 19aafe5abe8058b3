package com.fenbevex.calreno.entity;

import com.squareup.moshi.Json;

/**
 * The statuses block of InstanceConfiguration. It has no generated adapter in the sources, so
 * Moshi reads it field by field; an absent key stays null.
 */
public final class StatusConfiguration {
    @Json(name = "max_characters")
    public final Integer maxCharacters;
    @Json(name = "max_media_attachments")
    public final Integer maxMediaAttachments;
    @Json(name = "characters_reserved_per_url")
    public final Integer charactersReservedPerUrl;

    public StatusConfiguration(Integer maxCharacters, Integer maxMediaAttachments, Integer charactersReservedPerUrl) {
        this.maxCharacters = maxCharacters;
        this.maxMediaAttachments = maxMediaAttachments;
        this.charactersReservedPerUrl = charactersReservedPerUrl;
    }
}
