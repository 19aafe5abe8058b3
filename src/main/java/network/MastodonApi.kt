package network

import com.fenbevex.calreno.entity.AccessToken
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.AppCredentials
import com.fenbevex.calreno.entity.NotificationSubscribeResult
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status
import retrofit2.Response
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.entity.Instance
import com.fenbevex.calreno.entity.InstanceV1
import com.fenbevex.calreno.entity.MastoList
import com.fenbevex.calreno.entity.NotificationRequest
import com.fenbevex.calreno.entity.DeletedStatus
import com.fenbevex.calreno.entity.Relationship
import com.fenbevex.calreno.entity.StatusContext
import com.fenbevex.calreno.entity.StatusEdit
import com.fenbevex.calreno.entity.Translation
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.FieldMap
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The server's HTTP API. A "domain" header sends the call to that server instead of the active
 * account's one, without the account's token (see app.network.AuthInterceptor).
 */
interface MastodonApi {
    @FormUrlEncoded
    @POST("api/v1/apps")
    suspend fun authenticateApp(
        @Header("domain") domain: String,
        @Field("client_name") clientName: String,
        @Field("redirect_uris") redirectUris: String,
        @Field("scopes") scopes: String,
        @Field("website") website: String,
    ): t9.c_2<AppCredentials>

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun fetchOAuthToken(
        @Header("domain") domain: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
    ): t9.c_2<AccessToken>

    @GET("api/v1/accounts/verify_credentials")
    suspend fun verifyToken(
        @Header("Authorization") auth: String,
        @Header("domain") domain: String,
    ): t9.c_2<Account>

    /** Changes the user's posting defaults (the account's source); null fields stay as they are. */
    @FormUrlEncoded
    @PATCH("api/v1/accounts/update_credentials")
    suspend fun accountUpdateSource(
        @Field("source[privacy]") privacy: String?,
        @Field("source[sensitive]") sensitive: Boolean?,
        @Field("source[language]") language: String?,
        @Field("source[quote_policy]") quotePolicy: String?,
    ): t9.c_2<Account>

    /** Subscribes the account to Web Push at the endpoint, with the alerts in data. */
    @FormUrlEncoded
    @POST("api/v1/push/subscription")
    suspend fun subscribePushNotifications(
        @Header("Authorization") auth: String,
        @Header("domain") domain: String,
        @Field("subscription[standard]") standard: Boolean,
        @Field("subscription[endpoint]") endPoint: String,
        @Field("subscription[keys][p256dh]") keysP256DH: String,
        @Field("subscription[keys][auth]") keysAuth: String,
        @FieldMap data: Map<String, Boolean>,
    ): t9.c_2<NotificationSubscribeResult>

    /**
     * A page of a timeline, newest first. path: api/v1/timelines/ and the timeline (home, public,
     * public?local=true, list/:id, tag/:name), so a timeline's own query (local) travels with it.
     */
    @GET
    suspend fun timelinePage(
        @Url path: String,
        @Query("max_id") maxId: String? = null,
        @Query("since_id") sinceId: String? = null,
        @Query("limit") limit: Int? = null,
    ): Response<List<Status>>
    // Server information: public, so a "domain" header may ask a server the user has no account on.
    @GET("api/v2/instance")
    suspend fun getInstance(@Header("domain") domain: String?): t9.c_2<Instance>

    @GET("api/v1/instance")
    suspend fun getInstanceV1(@Header("domain") domain: String?): t9.c_2<InstanceV1>

    @GET("api/v1/custom_emojis")
    suspend fun getCustomEmojis(): t9.c_2<List<Emoji>>

    @GET("api/v1/instance/rules")
    suspend fun fetchRules(@Header("domain") domain: String): t9.c_2<List<Instance.Rule>>
    /** The user's lists (ListsActivity). */
    @GET("api/v1/lists")
    suspend fun getLists(): t9.c_2<List<MastoList>>

    /** The requests that hold back notifications from accounts the user's policy filters. */
    @GET("api/v1/notifications/requests")
    suspend fun getNotificationRequests(): t9.c_2<List<NotificationRequest>>

    // A status and acting on it (thread view, action bar, status menu).
    @GET("api/v1/statuses/{id}")
    suspend fun status(@Path("id") statusId: String): t9.c_2<Status>

    /** The statuses the status replies to and the replies to it. */
    @GET("api/v1/statuses/{id}/context")
    suspend fun statusContext(@Path("id") statusId: String): t9.c_2<StatusContext>

    @POST("api/v1/statuses/{id}/favourite")
    suspend fun favouriteStatus(@Path("id") statusId: String): t9.c_2<Status>

    @POST("api/v1/statuses/{id}/unfavourite")
    suspend fun unfavouriteStatus(@Path("id") statusId: String): t9.c_2<Status>

    /** Boosts the status to the given audience (public, unlisted or private; null: public). */
    @FormUrlEncoded
    @POST("api/v1/statuses/{id}/reblog")
    suspend fun reblogStatus(@Path("id") statusId: String, @Field("visibility") visibility: String?): t9.c_2<Status>

    @POST("api/v1/statuses/{id}/unreblog")
    suspend fun unreblogStatus(@Path("id") statusId: String): t9.c_2<Status>

    @POST("api/v1/statuses/{id}/bookmark")
    suspend fun bookmarkStatus(@Path("id") statusId: String): t9.c_2<Status>

    @POST("api/v1/statuses/{id}/unbookmark")
    suspend fun unbookmarkStatus(@Path("id") statusId: String): t9.c_2<Status>

    @POST("api/v1/statuses/{id}/pin")
    suspend fun pinStatus(@Path("id") statusId: String): t9.c_2<Status>

    @POST("api/v1/statuses/{id}/unpin")
    suspend fun unpinStatus(@Path("id") statusId: String): t9.c_2<Status>

    /** Deletes the user's own status; the answer holds its source text for a redraft. */
    @DELETE("api/v1/statuses/{id}")
    suspend fun deleteStatus(@Path("id") statusId: String): t9.c_2<DeletedStatus>

    @POST("api/v1/statuses/{id}/mute")
    suspend fun muteConversation(@Path("id") statusId: String): t9.c_2<Status>

    @POST("api/v1/statuses/{id}/unmute")
    suspend fun unmuteConversation(@Path("id") statusId: String): t9.c_2<Status>

    @FormUrlEncoded
    @POST("api/v1/statuses/{id}/translate")
    suspend fun translate(@Path("id") statusId: String, @Field("lang") targetLanguage: String?): t9.c_2<Translation>

    /** Each version of the status, oldest first. */
    @GET("api/v1/statuses/{id}/history")
    suspend fun statusEdits(@Path("id") statusId: String): t9.c_2<List<StatusEdit>>

    @POST("api/v1/accounts/{id}/follow")
    suspend fun followAccount(@Path("id") accountId: String): t9.c_2<Relationship>

    @POST("api/v1/accounts/{id}/unfollow")
    suspend fun unfollowAccount(@Path("id") accountId: String): t9.c_2<Relationship>

    @POST("api/v1/accounts/{id}/mute")
    suspend fun muteAccount(@Path("id") accountId: String): t9.c_2<Relationship>

    @POST("api/v1/accounts/{id}/unmute")
    suspend fun unmuteAccount(@Path("id") accountId: String): t9.c_2<Relationship>

    @POST("api/v1/accounts/{id}/block")
    suspend fun blockAccount(@Path("id") accountId: String): t9.c_2<Relationship>

    @POST("api/v1/accounts/{id}/unblock")
    suspend fun unblockAccount(@Path("id") accountId: String): t9.c_2<Relationship>

    /** Votes in the poll with the chosen options (their indices); the server answers with the poll as it now stands. */
    @FormUrlEncoded
    @POST("api/v1/polls/{id}/votes")
    suspend fun voteInPoll(@Path("id") id: String, @Field("choices[]") choices: List<Int>): t9.c_2<Poll>

    // Filters (API v2): the account's filters, by which the server marks the statuses it sends (Status.filtered).
    @GET("api/v2/filters")
    suspend fun getFilters(): t9.c_2<List<com.fenbevex.calreno.entity.Filter>>

    @GET("api/v2/filters/{id}")
    suspend fun getFilter(@Path("id") filterId: String): t9.c_2<com.fenbevex.calreno.entity.Filter>

    @FormUrlEncoded
    @POST("api/v2/filters")
    suspend fun createFilter(
        @Field("title") title: String,
        @Field("context[]") context: List<@JvmSuppressWildcards filters.FilterContext>,
        @Field("filter_action") filterAction: filters.FilterAction,
        @Field("expires_in") expiresIn: expiry.FilterExpiry?,
    ): t9.c_2<com.fenbevex.calreno.entity.Filter>

    /** Changes the fields given (null: kept). */
    @FormUrlEncoded
    @retrofit2.http.PUT("api/v2/filters/{id}")
    suspend fun updateFilter(
        @Path("id") filterId: String,
        @Field("title") title: String?,
        @Field("context[]") context: List<@JvmSuppressWildcards filters.FilterContext>?,
        @Field("filter_action") filterAction: filters.FilterAction?,
        @Field("expires_in") expiresIn: expiry.FilterExpiry?,
    ): t9.c_2<com.fenbevex.calreno.entity.Filter>

    @DELETE("api/v2/filters/{id}")
    suspend fun deleteFilter(@Path("id") filterId: String): t9.c_2<Any>

    @FormUrlEncoded
    @POST("api/v2/filters/{id}/keywords")
    suspend fun addFilterKeyword(
        @Path("id") filterId: String,
        @Field("keyword") keyword: String,
        @Field("whole_word") wholeWord: Boolean,
    ): t9.c_2<com.fenbevex.calreno.entity.FilterKeyword>

    // ---- Scheduled posts ----

    /** The active account's scheduled posts, a page of at most [limit] below [maxId]. */
    @GET("api/v1/scheduled_statuses")
    suspend fun scheduledStatuses(
        @Query("limit") limit: Int? = null,
        @Query("max_id") maxId: String? = null,
    ): t9.c_2<List<com.fenbevex.calreno.entity.ScheduledStatus>>

    @DELETE("api/v1/scheduled_statuses/{id}")
    suspend fun deleteScheduledStatus(@Path("id") scheduledStatusId: String): t9.c_2<Any>

    // ---- Posting ----

    /** Posts a status; with [scheduledAt] the server holds it back and answers a ScheduledStatus instead. */
    @FormUrlEncoded
    @POST("api/v1/statuses")
    suspend fun createStatus(
        @Field("status") text: String,
        @Field("spoiler_text") warningText: String,
        @Field("visibility") visibility: String,
        @Field("sensitive") sensitive: Boolean,
        @Field("language") language: String?,
        @Field("media_ids[]") mediaIds: List<String>,
        @Field("poll[options][]") pollOptions: List<String>?,
        @Field("poll[expires_in]") pollExpiresIn: Int?,
        @Field("poll[multiple]") pollMultiple: Boolean?,
        @Field("in_reply_to_id") inReplyToId: String?,
        @Field("scheduled_at") scheduledAt: String?,
    ): t9.c_2<Any>

    // ---- Composer autocomplete ----

    /** Accounts whose name starts with [query]; [resolve] also asks other servers for a full `user@domain`. */
    @GET("api/v1/accounts/search")
    suspend fun searchAccounts(
        @Query("q") query: String,
        @Query("resolve") resolve: Boolean? = null,
        @Query("limit") limit: Int? = null,
    ): t9.c_2<List<com.fenbevex.calreno.entity.TimelineAccount>>

    /** Accounts, statuses and hashtags matching [query]; [type] keeps one kind of them, a page of [limit] from [offset] on. */
    @GET("api/v2/search")
    suspend fun search(
        @Query("q") query: String,
        @Query("type") type: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("resolve") resolve: Boolean? = null,
    ): t9.c_2<com.fenbevex.calreno.entity.SearchResult>

    /** The accounts asking to follow the user (a locked account), a page of at most [limit] below [maxId]. */
    @GET("api/v1/follow_requests")
    suspend fun followRequests(
        @Query("max_id") maxId: String? = null,
        @Query("limit") limit: Int? = null,
    ): t9.c_2<List<Account>>

    /** Lets the account [accountId] follow the user. */
    @POST("api/v1/follow_requests/{id}/authorize")
    suspend fun authorizeFollowRequest(@Path("id") accountId: String): t9.c_2<Relationship>

    /** Turns the account [accountId]'s follow request down. */
    @POST("api/v1/follow_requests/{id}/reject")
    suspend fun rejectFollowRequest(@Path("id") accountId: String): t9.c_2<Relationship>
    // ---- Notifications ----

    /**
     * The user's notifications, newest first: below [maxId] / above [sinceId], at most [limit],
     * only the [types] given or all but the [excludeTypes].
     */
    @GET("api/v1/notifications")
    suspend fun notifications(
        @Query("max_id") maxId: String? = null,
        @Query("since_id") sinceId: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("types[]") types: Set<String>? = null,
        @Query("exclude_types[]") excludeTypes: Set<String>? = null,
    ): t9.c_2<List<com.fenbevex.calreno.entity.Notification>>
    // ---- Push ----

    /** Ends the account's Web Push subscription (the token's). */
    @DELETE("api/v1/push/subscription")
    suspend fun unsubscribePushNotifications(
        @Header("Authorization") auth: String,
        @Header("domain") domain: String,
    ): t9.c_2<Unit>
    // ---- Notification requests ----

    /** Lets the notifications the request [id] holds back into the list; the sender's later ones come through. */
    @POST("api/v1/notifications/requests/{id}/accept")
    suspend fun acceptNotificationRequest(@Path("id") id: String): t9.c_2<Unit>

    /** Drops the request [id] with the notifications it holds back. */
    @POST("api/v1/notifications/requests/{id}/dismiss")
    suspend fun dismissNotificationRequest(@Path("id") id: String): t9.c_2<Unit>

    /** How the server treats notifications from each kind of sender, with the pending requests and notifications. */
    @GET("api/v2/notifications/policy")
    suspend fun notificationPolicy(): t9.c_2<com.fenbevex.calreno.entity.NotificationPolicy>

    /** The user's notifications from the account [accountId] (held back ones too), older than [maxId]; the Link header names the next page. */
    @GET("api/v1/notifications")
    suspend fun notifications(
        @Query("max_id") maxId: String? = null,
        @Query("account_id") accountId: String,
    ): Response<List<com.fenbevex.calreno.entity.Notification>>

    // Announcements
    /** The announcements the server's admin published (AnnouncementsActivity). */
    @GET("api/v1/announcements")
    suspend fun announcements(): t9.c_2<List<com.fenbevex.calreno.entity.Announcement>>

    // Conversations
    /** The account's direct-message conversations, newest last status first; max_id is a last status id (the Direct tab). */
    @GET("api/v1/conversations")
    suspend fun conversations(
        @Query("max_id") maxId: String? = null,
        @Query("limit") limit: Int? = null,
    ): t9.c_2<List<com.fenbevex.calreno.entity.Conversation>>
    // Lists and their members
    /** The accounts in the list [listId] (at most [limit]; 0: all of them). */
    @GET("api/v1/lists/{id}/accounts")
    suspend fun getAccountsInList(
        @Path("id") listId: String,
        @Query("limit") limit: Int,
    ): t9.c_2<List<com.fenbevex.calreno.entity.TimelineAccount>>

    /** Adds the accounts [accountIds] (ones the user follows) to the list [listId]. */
    @FormUrlEncoded
    @POST("api/v1/lists/{id}/accounts")
    suspend fun addAccountToList(
        @Path("id") listId: String,
        @Field("account_ids[]") accountIds: List<String>,
    ): t9.c_2<Any>

    /** Takes the accounts [accountIds] out of the list [listId]. */
    @FormUrlEncoded
    @retrofit2.http.HTTP(method = "DELETE", path = "api/v1/lists/{id}/accounts", hasBody = true)
    suspend fun deleteAccountFromList(
        @Path("id") listId: String,
        @Field("account_ids[]") accountIds: List<String>,
    ): t9.c_2<Any>
    // Filters: keywords and the v1 fallback
    /** Changes a keyword of a filter (API v2). */
    @FormUrlEncoded
    @retrofit2.http.PUT("api/v2/filters/keywords/{id}")
    suspend fun updateFilterKeyword(
        @Path("id") keywordId: String,
        @Field("keyword") keyword: String,
        @Field("whole_word") wholeWord: Boolean,
    ): t9.c_2<com.fenbevex.calreno.entity.FilterKeyword>

    @DELETE("api/v2/filters/keywords/{id}")
    suspend fun deleteFilterKeyword(@Path("id") keywordId: String): t9.c_2<Any>

    /** The account's filters on a server without the v2 API: one phrase each. */
    @GET("api/v1/filters")
    suspend fun getFiltersV1(): t9.c_2<List<com.fenbevex.calreno.entity.FilterV1>>

    @FormUrlEncoded
    @POST("api/v1/filters")
    suspend fun createFilterV1(
        @Field("phrase") phrase: String,
        @Field("context[]") context: List<@JvmSuppressWildcards filters.FilterContext>,
        @Field("irreversible") irreversible: Boolean,
        @Field("whole_word") wholeWord: Boolean,
        @Field("expires_in") expiresIn: expiry.FilterExpiry?,
    ): t9.c_2<com.fenbevex.calreno.entity.FilterV1>

    @FormUrlEncoded
    @retrofit2.http.PUT("api/v1/filters/{id}")
    suspend fun updateFilterV1(
        @Path("id") filterId: String,
        @Field("phrase") phrase: String,
        @Field("context[]") context: List<@JvmSuppressWildcards filters.FilterContext>,
        @Field("irreversible") irreversible: Boolean,
        @Field("whole_word") wholeWord: Boolean,
        @Field("expires_in") expiresIn: expiry.FilterExpiry?,
    ): t9.c_2<com.fenbevex.calreno.entity.FilterV1>

    @DELETE("api/v1/filters/{id}")
    suspend fun deleteFilterV1(@Path("id") filterId: String): t9.c_2<Any>

    // Profiles
    /** The account [accountId] as the server sends it (AccountActivity's header). */
    @GET("api/v1/accounts/{id}")
    suspend fun account(@Path("id") accountId: String): t9.c_2<Account>

    /** How the user stands to each of the accounts [accountIds]. */
    @GET("api/v1/accounts/relationships")
    suspend fun relationships(@Query("id[]") accountIds: List<String>): t9.c_2<List<Relationship>>

    /** The account's statuses, newest first: only those with media, without replies, or its pinned ones. */
    @GET("api/v1/accounts/{id}/statuses")
    suspend fun accountStatuses(
        @Path("id") accountId: String,
        @Query("max_id") maxId: String? = null,
        @Query("since_id") sinceId: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("exclude_replies") excludeReplies: Boolean? = null,
        @Query("only_media") onlyMedia: Boolean? = null,
        @Query("pinned") pinned: Boolean? = null,
    ): t9.c_2<List<Status>>

    // Hashtags
    /** The hashtag [name], with whether the user follows it. */
    @GET("api/v1/tags/{name}")
    suspend fun getHashtag(@Path("name") name: String?): t9.c_2<com.fenbevex.calreno.entity.HashTag>

    @POST("api/v1/tags/{name}/follow")
    suspend fun followHashtag(@Path("name") name: String): t9.c_2<com.fenbevex.calreno.entity.HashTag>

    @POST("api/v1/tags/{name}/unfollow")
    suspend fun unfollowHashtag(@Path("name") name: String): t9.c_2<com.fenbevex.calreno.entity.HashTag>

    /** The hashtags the user follows. */
    @GET("api/v1/followed_tags")
    suspend fun followedTags(): t9.c_2<List<com.fenbevex.calreno.entity.HashTag>>
    // Reports
    /** Reports the account [accountId] to the moderators, with its statuses [statusIds] and the user's [comment]. */
    @FormUrlEncoded
    @POST("api/v1/reports")
    suspend fun report(
        @Field("account_id") accountId: String,
        @Field("status_ids[]") statusIds: List<String>,
        @Field("comment") comment: String,
    ): t9.c_2<Any>

    /** Mutes the account [accountId], its notifications too when [notifications], for [duration] seconds (0: until unmuted). */
    @FormUrlEncoded
    @POST("api/v1/accounts/{id}/mute")
    suspend fun muteAccount(
        @Path("id") accountId: String,
        @Field("notifications") notifications: Boolean,
        @Field("duration") duration: Int,
    ): t9.c_2<Relationship>

    // ---- The notifications cache's gaps (a1.SuspendTask kind 3, as network.ApiService) ----

    /** The notifications below [maxId] and above [sinceId] (the newest of them) or [minId] (the oldest of them). */
    @GET("api/v1/notifications")
    suspend fun fetchEntries(
        @Query("max_id") maxId: String?,
        @Query("since_id") sinceId: String?,
        @Query("min_id") minId: String?,
        @Query("limit") limit: Int?,
        @Query("exclude_types[]") excludeTypes: Set<String>?,
        @Query("types[]") types: Set<String>?,
    ): retrofit2.Response<List<com.fenbevex.calreno.entity.Notification>>

    companion object {
        /**
         * [fetchEntries] from a hand-written coroutine ([completion]); [mask] marks the arguments left to their
         * defaults (all null, as passed).
         */
        @Suppress("UNUSED_PARAMETER")
        fun fetchEntries(
            api: MastodonApi, maxId: String?, sinceId: String?, minId: String?, limit: Int?, excludeTypes: Set<String>?,
            types: Set<String>?, completion: Any?, mask: Int,
        ): Any? = startResuming(completion) { api.fetchEntries(maxId, sinceId, minId, limit, excludeTypes, types) }
    }

    /** Who boosted the status (status.CountClickAction kind 0). */
    @GET("api/v1/statuses/{id}/reblogged_by")
    suspend fun statusRebloggedBy(@Path("id") statusId: String): t9.c_2<List<com.fenbevex.calreno.entity.TimelineAccount>>

    /** The posts quoting the status (status.CountClickAction kind 1). */
    @GET("api/v1/statuses/{id}/quotes")
    suspend fun statusQuotes(@Path("id") statusId: String): t9.c_2<List<Status>>

    /** Who favourited the status (status.CountClickAction kind 2). */
    @GET("api/v1/statuses/{id}/favourited_by")
    suspend fun statusFavouritedBy(@Path("id") statusId: String): t9.c_2<List<com.fenbevex.calreno.entity.TimelineAccount>>
}
