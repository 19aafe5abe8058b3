/*
 * Models one logged-in account as an immutable row holding its credentials, notification switches,
 * posting defaults and home-timeline state, and derives changed copies of it. Each change yields a
 * new AccountEntity through the data class copy, so the instance a caller holds is never altered.
 * withPushEndpoint replaces only unifiedPushUrl. withSource passes the server data to
 * app.flow.DispatchLambda case 6, which is applied to this account, and casts the result back.
 * fullName joins username and domain. The companion's static copy lets Java callers choose which
 * fields to replace with two bitmasks; a set bit keeps the account's own value.
 */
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
    fun withSource(account: Account, language: String?, quotePolicy: String?): AccountEntity =
        // The first commit's body: app/flow/DispatchLambda case 6 (preferenceFlow's copy).
        app.flow.DispatchLambda(account, language, quotePolicy, 6).b(this) as AccountEntity

    /** The account's handle with its server, "@username@domain", as the account menus show it. */
    val fullName: String
        get() = "@$username@$domain"

    /** This account with the push endpoint it is subscribed at. */
    fun withPushEndpoint(endpoint: PushEndpoint): AccountEntity = copy(unifiedPushUrl = endpoint.url)

    // Holds only the static copy. With @JvmStatic, Java code calls it as
    // AccountEntity.copy(account, ...) on the class, without naming the companion instance.
    companion object {
        /**
         * copy as the Java code calls it (Kotlin's copy with defaults, as R8 left it): each value
         * whose bit is clear in mask (fields 0 to 31 in table order) or mask2 (fields 32 to 47)
         * replaces the account's, the others stay. The id, clientSecret, profileHeaderUrl,
         * notificationLight and unifiedPushUrl have no value here: no caller changes them this way.
         */
        @JvmStatic
        fun copy(
            account: AccountEntity, domain: String?, accessToken: String?, clientId: String?, isActive: Boolean,
            accountId: String?, username: String?, displayName: String?, profilePictureUrl: String?, staticProfilePictureUrl: String?,
            notificationsEnabled: Boolean, notificationsMentioned: Boolean, notificationsFollowed: Boolean,
            notificationsFollowRequested: Boolean, notificationsReblogged: Boolean, notificationsFavorited: Boolean,
            notificationsPolls: Boolean, notificationsSubscriptions: Boolean, notificationsUpdates: Boolean,
            notificationsAdmin: Boolean, notificationsOther: Boolean, notificationSound: Boolean, notificationVibration: Boolean,
            defaultPostPrivacy: Visibility?, defaultReplyPrivacy: Int, defaultMediaSensitivity: Boolean, defaultPostLanguage: String?,
            defaultQuotePolicy: QuotePolicy?, alwaysShowSensitiveMedia: Boolean, alwaysOpenSpoiler: Boolean, mediaPreviewEnabled: Boolean,
            lastNotificationId: String?, notificationMarkerId: String?, emojis: List<Emoji>?, tabPreferences: List<TabData>?,
            notificationsFilter: Set<NotificationChannelData>?, oauthScopes: String?, firstVisibleHomeTimelineItemIndex: Int,
            firstVisibleHomeTimelineItemOffset: Int, locked: Boolean, hasDirectMessageBadge: Boolean, isShowHomeBoosts: Boolean,
            isShowHomeReplies: Boolean, isShowHomeSelfBoosts: Boolean, mask: Int, mask2: Int,
        ): AccountEntity {
            // Joins both masks into one 64-bit set where bit i stands for field i: mask fills bits
            // 0 to 31, and mask2 is moved up to start at bit 32. The and with 0xFFFFFFFF stops
            // sign extension. Without it, a mask of -1 would become -1L and also set bits 32 to
            // 63, so every field from alwaysOpenSpoiler on would keep its old value whatever mask2
            // says. With mask = -1 and mask2 = 0, given is 0xFFFFFFFF, so only the fields from
            // index 32 on are replaced.
            val given = (mask.toLong() and 0xFFFFFFFFL) or (mask2.toLong() shl 32)
            // A clear bit takes the passed value and a set bit keeps the old one. For mask = 2 and
            // mask2 = 0, bit 1 is set, so domain stays a.domain, while bit 2 is clear, so
            // accessToken takes the argument. A clear bit takes the argument as it is, so a null
            // passed for a field with a non-null type makes the !! below throw
            // NullPointerException. Only clientId accepts null, which is then stored as null.
            fun <T> pick(index: Int, value: T, old: T): T = if (given and (1L shl index) == 0L) value else old
            // Every old value below is read from this alias, both for fields whose bit is set and
            // for the fields the masks do not cover.
            val a = account
            // The fields not named here (id, clientSecret, profileHeaderUrl, notificationLight and
            // unifiedPushUrl) keep the account's values whatever the masks hold, since bits 0, 4,
            // 11, 25 and 40 are never tested. Bits 48 to 63, the upper half of mask2, are never
            // tested either. The account passed in stays as it was; a new instance is returned.
            return a.copy(
                domain = pick(1, domain, a.domain)!!, accessToken = pick(2, accessToken, a.accessToken)!!,
                clientId = pick(3, clientId, a.clientId), isActive = pick(5, isActive, a.isActive),
                accountId = pick(6, accountId, a.accountId)!!, username = pick(7, username, a.username)!!,
                displayName = pick(8, displayName, a.displayName)!!, profilePictureUrl = pick(9, profilePictureUrl, a.profilePictureUrl)!!,
                staticProfilePictureUrl = pick(10, staticProfilePictureUrl, a.staticProfilePictureUrl)!!,
                notificationsEnabled = pick(12, notificationsEnabled, a.notificationsEnabled),
                notificationsMentioned = pick(13, notificationsMentioned, a.notificationsMentioned),
                notificationsFollowed = pick(14, notificationsFollowed, a.notificationsFollowed),
                notificationsFollowRequested = pick(15, notificationsFollowRequested, a.notificationsFollowRequested),
                notificationsReblogged = pick(16, notificationsReblogged, a.notificationsReblogged),
                notificationsFavorited = pick(17, notificationsFavorited, a.notificationsFavorited),
                notificationsPolls = pick(18, notificationsPolls, a.notificationsPolls),
                notificationsSubscriptions = pick(19, notificationsSubscriptions, a.notificationsSubscriptions),
                notificationsUpdates = pick(20, notificationsUpdates, a.notificationsUpdates),
                notificationsAdmin = pick(21, notificationsAdmin, a.notificationsAdmin),
                notificationsOther = pick(22, notificationsOther, a.notificationsOther),
                notificationSound = pick(23, notificationSound, a.notificationSound),
                notificationVibration = pick(24, notificationVibration, a.notificationVibration),
                defaultPostPrivacy = pick(26, defaultPostPrivacy, a.defaultPostPrivacy)!!,
                defaultReplyPrivacy = pick(27, defaultReplyPrivacy, a.defaultReplyPrivacy),
                defaultMediaSensitivity = pick(28, defaultMediaSensitivity, a.defaultMediaSensitivity),
                defaultPostLanguage = pick(29, defaultPostLanguage, a.defaultPostLanguage)!!,
                defaultQuotePolicy = pick(30, defaultQuotePolicy, a.defaultQuotePolicy)!!,
                alwaysShowSensitiveMedia = pick(31, alwaysShowSensitiveMedia, a.alwaysShowSensitiveMedia),
                alwaysOpenSpoiler = pick(32, alwaysOpenSpoiler, a.alwaysOpenSpoiler),
                mediaPreviewEnabled = pick(33, mediaPreviewEnabled, a.mediaPreviewEnabled),
                lastNotificationId = pick(34, lastNotificationId, a.lastNotificationId)!!,
                notificationMarkerId = pick(35, notificationMarkerId, a.notificationMarkerId)!!,
                emojis = pick(36, emojis, a.emojis)!!, tabPreferences = pick(37, tabPreferences, a.tabPreferences)!!,
                notificationsFilter = pick(38, notificationsFilter, a.notificationsFilter)!!, oauthScopes = pick(39, oauthScopes, a.oauthScopes)!!,
                firstVisibleHomeTimelineItemIndex = pick(41, firstVisibleHomeTimelineItemIndex, a.firstVisibleHomeTimelineItemIndex),
                firstVisibleHomeTimelineItemOffset = pick(42, firstVisibleHomeTimelineItemOffset, a.firstVisibleHomeTimelineItemOffset),
                locked = pick(43, locked, a.locked), hasDirectMessageBadge = pick(44, hasDirectMessageBadge, a.hasDirectMessageBadge),
                isShowHomeBoosts = pick(45, isShowHomeBoosts, a.isShowHomeBoosts), isShowHomeReplies = pick(46, isShowHomeReplies, a.isShowHomeReplies),
                isShowHomeSelfBoosts = pick(47, isShowHomeSelfBoosts, a.isShowHomeSelfBoosts),
            )
        }
    }
}
