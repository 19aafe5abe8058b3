package db

import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.settings.QuotePolicy
import model.Visibility
import push.PushEndpoint

/**
 * A row of the AccountEntity table: one account the user has logged in with, its credentials and
 * its settings. The fields follow the table's column order. defaultReplyPrivacy holds the reply
 * visibility as 1 to 5 (0 for none), the form the DAO code maps to and from the column.
 */
data class AccountEntity(
    @JvmField val id: Long,
    @JvmField val domain: String,
    @JvmField val accessToken: String,
    @JvmField val clientId: String?,
    @JvmField val clientSecret: String?,
    @JvmField val isActive: Boolean,
    @JvmField val accountId: String,
    @JvmField val username: String,
    @JvmField val displayName: String,
    @JvmField val profilePictureUrl: String,
    @JvmField val staticProfilePictureUrl: String,
    @JvmField val profileHeaderUrl: String,
    @JvmField val notificationsEnabled: Boolean,
    @JvmField val notificationsMentioned: Boolean,
    @JvmField val notificationsFollowed: Boolean,
    @JvmField val notificationsFollowRequested: Boolean,
    @JvmField val notificationsReblogged: Boolean,
    @JvmField val notificationsFavorited: Boolean,
    @JvmField val notificationsPolls: Boolean,
    @JvmField val notificationsSubscriptions: Boolean,
    @JvmField val notificationsUpdates: Boolean,
    @JvmField val notificationsAdmin: Boolean,
    @JvmField val notificationsOther: Boolean,
    @JvmField val notificationSound: Boolean,
    @JvmField val notificationVibration: Boolean,
    @JvmField val notificationLight: Boolean,
    @JvmField val defaultPostPrivacy: Visibility,
    @JvmField val defaultReplyPrivacy: Int,
    @JvmField val defaultMediaSensitivity: Boolean,
    @JvmField val defaultPostLanguage: String,
    @JvmField val defaultQuotePolicy: QuotePolicy,
    @JvmField val alwaysShowSensitiveMedia: Boolean,
    @JvmField val alwaysOpenSpoiler: Boolean,
    @JvmField val mediaPreviewEnabled: Boolean,
    @JvmField val lastNotificationId: String,
    @JvmField val notificationMarkerId: String,
    @JvmField val emojis: List<Emoji>,
    @JvmField val tabPreferences: List<TabData>,
    @JvmField val notificationsFilter: Set<NotificationChannelData>,
    @JvmField val oauthScopes: String,
    @JvmField val unifiedPushUrl: String,
    @JvmField val firstVisibleHomeTimelineItemIndex: Int,
    @JvmField val firstVisibleHomeTimelineItemOffset: Int,
    @JvmField val locked: Boolean,
    @JvmField val hasDirectMessageBadge: Boolean,
    @JvmField val isShowHomeBoosts: Boolean,
    @JvmField val isShowHomeReplies: Boolean,
    @JvmField val isShowHomeSelfBoosts: Boolean,
) {
    /**
     * This account with the posting defaults of its server-side copy (the source's privacy, PUBLIC
     * when there is none, and its sensitivity flag), the posting language (none: "") and the quote
     * policy (unknown or none: FOLLOWERS).
     */
    fun withSource(account: Account, language: String?, quotePolicy: String?): AccountEntity = copy(
        defaultPostPrivacy = account.source?.privacy ?: Visibility.PUBLIC,
        defaultMediaSensitivity = account.source?.locked == true,
        defaultPostLanguage = language ?: "",
        defaultQuotePolicy = QuotePolicy.entries.firstOrNull { it.value == quotePolicy } ?: QuotePolicy.FOLLOWERS,
    )

    /** This account with the push endpoint it is subscribed at. */
    fun withPushEndpoint(endpoint: PushEndpoint): AccountEntity = copy(unifiedPushUrl = endpoint.url)
}
