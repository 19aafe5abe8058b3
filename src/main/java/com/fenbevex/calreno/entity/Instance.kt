/*
 * Models the server's information response as nested read-only data classes, one per section of
 * the JSON. Parsing goes from Instance down to Configuration and then to each area's limits.
 * Nullable fields and null defaults let a server leave any section out. The types share no state
 * and need no order of calls.
 */
package com.fenbevex.calreno.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's information. The Instance_*JsonAdapter classes read the nested types through the
 * fields and default-argument constructors below; Instance, Configuration.Statuses and
 * Configuration.Polls have no generated adapter, so the app's Moshi reads them by reflection.
 */
data class Instance(
    @JvmField val version: String?,
    @JvmField val configuration: Configuration?,
    @JvmField val rules: List<Rule>?,
    @JvmField @Json(name = "api_versions") val apiVersions: ApiVersions?,
    @JvmField val registrations: Registrations?,
    @JvmField val pleroma: PleromaConfiguration?,
) {
    /**
     * Every section defaults to null, so a Configuration is still built when the server omits any
     * of them. Callers must null-check a section before reading its limits.
     */
    @JsonClass(generateAdapter = true)
    data class Configuration(
        @JvmField val urls: Urls? = null,
        @JvmField val vapid: VapidKey? = null,
        @JvmField val accounts: Accounts? = null,
        @JvmField val statuses: Statuses? = null,
        @JvmField @Json(name = "media_attachments") val mediaAttachments: MediaAttachments? = null,
        @JvmField val polls: Polls? = null,
        @JvmField val translation: Translation? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Urls(@JvmField @Json(name = "streaming_api") val streamingApi: String? = null)

        @JsonClass(generateAdapter = true)
        data class VapidKey(@JvmField @Json(name = "public_key") val publicKey: String? = null)

        /**
         * maxFeaturedTags is non-null and has no default, so an accounts object without
         * max_featured_tags cannot be read into this type.
         */
        @JsonClass(generateAdapter = true)
        data class Accounts(
            @JvmField @Json(name = "max_featured_tags") val maxFeaturedTags: Int,
            @JvmField @Json(name = "max_profile_fields") val maxProfileFields: Int?,
        )

        /**
         * Each limit is nullable, so a limit the server did not send is null rather than a number.
         */
        data class Statuses(
            @JvmField @Json(name = "max_characters") val maxCharacters: Int?,
            @JvmField @Json(name = "max_media_attachments") val maxMediaAttachments: Int?,
            @JvmField @Json(name = "characters_reserved_per_url") val charactersReservedPerUrl: Int?,
        )

        /**
         * The size limits are Long, so values above the Int maximum of 2,147,483,647 still fit.
         */
        @JsonClass(generateAdapter = true)
        data class MediaAttachments(
            @JvmField @Json(name = "image_size_limit") val imageSizeLimitBytes: Long? = null,
            @JvmField @Json(name = "image_matrix_limit") val imageMatrixLimit: Long? = null,
            @JvmField @Json(name = "video_size_limit") val videoSizeLimit: Long? = null,
            @JvmField @Json(name = "video_matrix_limit") val videoMatrixLimit: Long? = null,
            @JvmField @Json(name = "video_frame_rate_limit") val videoFrameRateLimit: Int? = null,
            @JvmField @Json(name = "description_limit") val descriptionLimit: Int? = null,
        )

        /**
         * All four poll limits are nullable Ints with no defaults.
         */
        data class Polls(
            @JvmField @Json(name = "max_options") val maxOptions: Int?,
            @JvmField @Json(name = "max_characters_per_option") val maxCharactersPerOption: Int?,
            @JvmField @Json(name = "min_expiration") val minExpiration: Int?,
            @JvmField @Json(name = "max_expiration") val maxExpiration: Int?,
        )

        /**
         * enabled is non-null with no default, so a translation object has to carry it.
         */
        @JsonClass(generateAdapter = true)
        data class Translation(@JvmField val enabled: Boolean)

        @JsonClass(generateAdapter = true)
        data class TimelineAccess(@JvmField @Json(name = "live_feeds") val liveFeeds: LiveFeeds? = null) {
            // Each side defaults to null when the server does not say who may read that feed.
            @JsonClass(generateAdapter = true)
            data class LiveFeeds(@JvmField val local: Feed? = null, @JvmField val remote: Feed? = null)
        }
    }

    /**
     * mastodon is the server's API version number, or null when the server does not report one.
     */
    @JsonClass(generateAdapter = true)
    data class ApiVersions(@JvmField val mastodon: Int? = null)

    /**
     * Both flags are required, while message may be missing and then stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Registrations(
        @JvmField val enabled: Boolean,
        @JvmField @Json(name = "approval_required") val approvalRequired: Boolean,
        @JvmField val message: String? = null,
    )

    /**
     * Both id and text are required, so a rule without either cannot be read.
     */
    @JsonClass(generateAdapter = true)
    data class Rule(@JvmField val id: String, @JvmField val text: String)
}
