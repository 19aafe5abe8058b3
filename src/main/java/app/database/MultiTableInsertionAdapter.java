/*
 * Binds one entity object to a prepared insert for one of five tables: accounts, drafts,
 * instances, timeline accounts or conversations. entityType picks both the SQL text returned by
 * t() and the branch of h() that fills its placeholders, so each branch must bind exactly the
 * columns its statement lists, in the same order, numbered from 1. The owner object supplies a
 * Converters instance that turns enums, lists, sets, dates and nested objects into long or string
 * column values. Booleans are stored as 1 or 0.
 */
package app.database;

import com.fenbevex.calreno.components.conversation.ConversationAccountEntity;
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData;
import com.fenbevex.calreno.db.entity.DraftAttachment;
import com.fenbevex.calreno.entity.NewPoll;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

import com.fenbevex.calreno.TabData;
import com.fenbevex.calreno.settings.QuotePolicy;
import com.squareup.moshi.Moshi;

import conversation.ConversationEntity;
import conversation.ConversationStatus;
import converters.Converters;
import db.AccountEntity;
import db.DraftEntity;
import db.InstanceEntity;
import db.TimelineAccountEntity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import model.Visibility;
import storage.ConvertersHolder;
import util.IntEnumMapper;

public final class MultiTableInsertionAdapter extends x3.a_2 {
    // Selects the entity table this adapter writes to.
    public final int entityType;
    /**
     * The owner's runtime type must match entityType: TimelineStatusDao for 0, ConverterHolder
     * for 1, CropShape for 2, AccountViewModel for 3, and ConvertersHolder otherwise. If they
     * don't match, h() throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final String t() {
        // Any entityType other than 0 to 3 falls through to the ConversationEntity statement,
        // matching the default branch in h(). Placeholder counts per table are 48, 14, 2, 11 and
        // 29, and each must equal the highest index h() binds for that type.
        return switch (this.entityType) {
            // nullif(?, 0) turns a bound id of 0 into NULL, so 0 stands for an entity without an
            // id while any other id is written as given. OR REPLACE resolves a constraint conflict
            // by replacing the existing row instead of failing.
            case 0 -> "INSERT OR REPLACE INTO `AccountEntity` (`id`,`domain`,`accessToken`,`clientId`,`clientSecret`,`isActive`,`accountId`,`username`,`displayName`,`profilePictureUrl`,`staticProfilePictureUrl`,`profileHeaderUrl`,`notificationsEnabled`,`notificationsMentioned`,`notificationsFollowed`,`notificationsFollowRequested`,`notificationsReblogged`,`notificationsFavorited`,`notificationsPolls`,`notificationsSubscriptions`,`notificationsUpdates`,`notificationsAdmin`,`notificationsOther`,`notificationSound`,`notificationVibration`,`notificationLight`,`defaultPostPrivacy`,`defaultReplyPrivacy`,`defaultMediaSensitivity`,`defaultPostLanguage`,`defaultQuotePolicy`,`alwaysShowSensitiveMedia`,`alwaysOpenSpoiler`,`mediaPreviewEnabled`,`lastNotificationId`,`notificationMarkerId`,`emojis`,`tabPreferences`,`notificationsFilter`,`oauthScopes`,`unifiedPushUrl`,`firstVisibleHomeTimelineItemIndex`,`firstVisibleHomeTimelineItemOffset`,`locked`,`hasDirectMessageBadge`,`isShowHomeBoosts`,`isShowHomeReplies`,`isShowHomeSelfBoosts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1 -> "INSERT OR REPLACE INTO `DraftEntity` (`id`,`accountId`,`inReplyToId`,`content`,`contentWarning`,`sensitive`,`visibility`,`attachments`,`poll`,`failedToSend`,`failedToSendNew`,`scheduledAt`,`language`,`statusId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Unlike the other four statements this is a plain INSERT, so a constraint conflict
            // with an existing row makes the insert fail rather than replace that row.
            case 2 -> "INSERT INTO `InstanceEntity` (`instance`,`emojiList`) VALUES (?,?)";
            case 3 -> "INSERT OR REPLACE INTO `TimelineAccountEntity` (`serverId`,`calrenoAccountId`,`localUsername`,`username`,`displayName`,`url`,`avatar`,`staticAvatar`,`note`,`emojis`,`bot`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default -> "INSERT OR REPLACE INTO `ConversationEntity` (`accountId`,`id`,`order`,`accounts`,`unread`,`s_id`,`s_url`,`s_inReplyToId`,`s_inReplyToAccountId`,`s_account`,`s_content`,`s_createdAt`,`s_editedAt`,`s_emojis`,`s_favouritesCount`,`s_repliesCount`,`s_favourited`,`s_bookmarked`,`s_sensitive`,`s_spoilerText`,`s_attachments`,`s_mentions`,`s_tags`,`s_showingHiddenContent`,`s_expanded`,`s_collapsed`,`s_muted`,`s_poll`,`s_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        };
    }

    @Override
    public final void h(s8.c_2 statement, Object entity) {
        switch (this.entityType) {
            case 0:
                AccountEntity accountEntity = (AccountEntity) entity;
                TimelineStatusDao uriCropResult = (TimelineStatusDao) this.owner;
                long id = accountEntity.id;
                statement.d(1, id);
                // domain and accessToken go straight to N with no null branch, unlike clientId and
                // clientSecret below, which call f when null.
                statement.N(accountEntity.domain, 2);
                statement.N(accountEntity.accessToken, 3);
                String clientId = accountEntity.clientId;
                if (clientId == null) {
                    statement.f(4);
                } else {
                    statement.N(clientId, 4);
                }
                String clientSecret = accountEntity.clientSecret;
                if (clientSecret == null) {
                    statement.f(5);
                } else {
                    statement.N(clientSecret, 5);
                }
                // Columns 6 and 13 to 26 use the same 1L/0L encoding; for example a true
                // notificationsPolls writes 1 at index 19.
                statement.d(6, accountEntity.isActive ? 1L : 0L);
                statement.N(accountEntity.accountId, 7);
                statement.N(accountEntity.username, 8);
                statement.N(accountEntity.displayName, 9);
                statement.N(accountEntity.profilePictureUrl, 10);
                statement.N(accountEntity.staticProfilePictureUrl, 11);
                statement.N(accountEntity.profileHeaderUrl, 12);
                statement.d(13, accountEntity.notificationsEnabled ? 1L : 0L);
                statement.d(14, accountEntity.notificationsMentioned ? 1L : 0L);
                statement.d(15, accountEntity.notificationsFollowed ? 1L : 0L);
                statement.d(16, accountEntity.notificationsFollowRequested ? 1L : 0L);
                statement.d(17, accountEntity.notificationsReblogged ? 1L : 0L);
                statement.d(18, accountEntity.notificationsFavorited ? 1L : 0L);
                statement.d(19, accountEntity.notificationsPolls ? 1L : 0L);
                statement.d(20, accountEntity.notificationsSubscriptions ? 1L : 0L);
                statement.d(21, accountEntity.notificationsUpdates ? 1L : 0L);
                statement.d(22, accountEntity.notificationsAdmin ? 1L : 0L);
                statement.d(23, accountEntity.notificationsOther ? 1L : 0L);
                statement.d(24, accountEntity.notificationSound ? 1L : 0L);
                statement.d(25, accountEntity.notificationVibration ? 1L : 0L);
                statement.d(26, accountEntity.notificationLight ? 1L : 0L);
                Converters converters = uriCropResult.getConverters();
                Visibility visibility = accountEntity.defaultPostPrivacy;
                // The getClass() calls on each Converters only dereference it, so a null
                // Converters throws NullPointerException here; the conversion itself is done
                // inline on the following line.
                converters.getClass();
                // A null defaultPostPrivacy is stored as the integer for Visibility.UNKNOWN
                // instead of as NULL, so reading the row back yields UNKNOWN rather than null.
                statement.d(27, visibility != null ? visibility.toInt() : Visibility.UNKNOWN.toInt());
                Converters converters2 = uriCropResult.getConverters();
                int defaultReplyPrivacy = accountEntity.defaultReplyPrivacy;
                converters2.getClass();
                // A defaultReplyPrivacy of 0 is written as 0 directly, without passing through
                // IntEnumMapper; any other value is mapped first.
                statement.d(28, defaultReplyPrivacy != 0 ? IntEnumMapper.toInt(defaultReplyPrivacy) : 0L);
                statement.d(29, accountEntity.defaultMediaSensitivity ? 1L : 0L);
                statement.N(accountEntity.defaultPostLanguage, 30);
                Converters converters3 = uriCropResult.getConverters();
                QuotePolicy quotePolicyClean = accountEntity.defaultQuotePolicy;
                converters3.getClass();
                // getValue() is called without a null check, so a null defaultQuotePolicy throws
                // NullPointerException before the remaining columns are bound.
                statement.N(quotePolicyClean.getValue(), 31);
                statement.d(32, accountEntity.alwaysShowSensitiveMedia ? 1L : 0L);
                statement.d(33, accountEntity.alwaysOpenSpoiler ? 1L : 0L);
                statement.d(34, accountEntity.mediaPreviewEnabled ? 1L : 0L);
                statement.N(accountEntity.lastNotificationId, 35);
                statement.N(accountEntity.notificationMarkerId, 36);
                // Emojis are serialized to JSON text by the converter and stored in column 37 as a
                // single string.
                statement.N(uriCropResult.getConverters().emojisToJson(accountEntity.emojis), 37);
                Converters converters4 = uriCropResult.getConverters();
                List list = accountEntity.tabPreferences;
                converters4.getClass();
                String tabs = null;
                if (list != null) {
                    // Joins the tab ids with ";" and no prefix or suffix; the limit of -1 means no
                    // truncation, so the "..." marker is never added. Two tabs with ids "home" and
                    // "local" give "home;local", and an empty list gives an empty string, which is
                    // bound as text, not NULL.
                    tabs = CollectionsKt.joinToString(list, ";", "", "", -1, "...", (Function1<TabData, CharSequence>) tab -> tab.id);
                }
                // Only a null tabPreferences list reaches f(38); an empty list was already joined
                // to "".
                if (tabs == null) {
                    statement.f(38);
                } else {
                    statement.N(tabs, 38);
                }
                Set<NotificationChannelData> set = accountEntity.notificationsFilter;
                Converters converters5 = uriCropResult.getConverters();
                converters5.getClass();
                // Builds a JSON array of the enum constant names in the filter set, in the set's
                // iteration order. A null set and an empty set both produce "[]", so column 39 is
                // never NULL and the two cases cannot be told apart when read back.
                JSONArray channelNames = new JSONArray();
                if (set != null) {
                    Iterator<NotificationChannelData> it = set.iterator();
                    while (it.hasNext()) {
                        channelNames.put(it.next().name());
                    }
                }
                String filterJson = channelNames.toString();
                statement.N(filterJson, 39);
                statement.N(accountEntity.oauthScopes, 40);
                statement.N(accountEntity.unifiedPushUrl, 41);
                // The scroll index and offset are bound as plain longs with no conversion.
                statement.d(42, accountEntity.firstVisibleHomeTimelineItemIndex);
                statement.d(43, accountEntity.firstVisibleHomeTimelineItemOffset);
                statement.d(44, accountEntity.locked ? 1L : 0L);
                statement.d(45, accountEntity.hasDirectMessageBadge ? 1L : 0L);
                statement.d(46, accountEntity.isShowHomeBoosts ? 1L : 0L);
                statement.d(47, accountEntity.isShowHomeReplies ? 1L : 0L);
                statement.d(48, accountEntity.isShowHomeSelfBoosts ? 1L : 0L);
                break;
            case 1:
                DraftEntity draftEntity = (DraftEntity) entity;
                ConverterHolder draftConvertersHolder = (ConverterHolder) this.owner;
                // Like the account id, a draft id of 0 becomes NULL through nullif in the SQL.
                statement.d(1, draftEntity.id);
                statement.d(2, draftEntity.accountId);
                String inReplyToId = draftEntity.inReplyToId;
                if (inReplyToId == null) {
                    statement.f(3);
                } else {
                    statement.N(inReplyToId, 3);
                }
                String content = draftEntity.content;
                if (content == null) {
                    statement.f(4);
                } else {
                    statement.N(content, 4);
                }
                String contentWarning = draftEntity.contentWarning;
                if (contentWarning == null) {
                    statement.f(5);
                } else {
                    statement.N(contentWarning, 5);
                }
                statement.d(6, draftEntity.sensitive ? 1L : 0L);
                Converters converters6 = draftConvertersHolder.getConverters();
                Visibility visibility2 = draftEntity.visibility;
                converters6.getClass();
                // Same fallback as the account's default post privacy: a null visibility is stored
                // as the UNKNOWN integer.
                statement.d(7, visibility2 != null ? visibility2.toInt() : Visibility.UNKNOWN.toInt());
                Converters converters7 = draftConvertersHolder.getConverters();
                List list2 = draftEntity.attachments;
                Moshi moshi = converters7.moshi;
                // Attachments and the poll are passed to adapters built from the Converters' Moshi
                // instance with DraftAttachment and NewPoll as element types, and the results fill
                // columns 8 and 9. This branch uses Moshi directly rather than a named converter
                // helper.
                statement.N(th.e0_2.a(moshi, hj.w_2.e(jj.a_2.C(hj.w_2.d(DraftAttachment.class)))).d(list2), 8);
                statement.N(th.e0_2.a(draftConvertersHolder.getConverters().moshi, hj.w_2.b(NewPoll.class)).d(draftEntity.poll), 9);
                statement.d(10, draftEntity.failedToSend ? 1L : 0L);
                statement.d(11, draftEntity.failedToSendNew ? 1L : 0L);
                // scheduledAt, language and statusId are nullable strings, each following the f/N
                // pattern at indices 12, 13 and 14.
                String scheduledAt = draftEntity.scheduledAt;
                if (scheduledAt == null) {
                    statement.f(12);
                } else {
                    statement.N(scheduledAt, 12);
                }
                String language = draftEntity.language;
                if (language == null) {
                    statement.f(13);
                } else {
                    statement.N(language, 13);
                }
                String statusId = draftEntity.statusId;
                if (statusId == null) {
                    statement.f(14);
                } else {
                    statement.N(statusId, 14);
                }
                break;
            case 2:
                InstanceEntity instanceEntity = (InstanceEntity) entity;
                statement.N(instanceEntity.instance, 1);
                List list3 = instanceEntity.emojiList;
                // The owner's converters are fetched only when emojiList is non-null; a null list
                // leaves emojiJson null and column 2 takes f(2).
                String emojiJson = list3 == null ? null : ((Converters) ((CropShape) this.owner).converters.getValue()).emojisToJson(list3);
                if (emojiJson == null) {
                    statement.f(2);
                } else {
                    statement.N(emojiJson, 2);
                }
                break;
            case 3:
                TimelineAccountEntity timelineAccountEntity = (TimelineAccountEntity) entity;
                statement.N(timelineAccountEntity.serverId, 1);
                // calrenoAccountId is the only numeric key column here; serverId at index 1 is
                // bound as a string.
                statement.d(2, timelineAccountEntity.calrenoAccountId);
                statement.N(timelineAccountEntity.localUsername, 3);
                statement.N(timelineAccountEntity.username, 4);
                statement.N(timelineAccountEntity.displayName, 5);
                statement.N(timelineAccountEntity.url, 6);
                statement.N(timelineAccountEntity.avatar, 7);
                statement.N(timelineAccountEntity.staticAvatar, 8);
                statement.N(timelineAccountEntity.note, 9);
                // Emojis are serialized through the Converters held by the owner, which must be an
                // AccountViewModel for this entity type.
                statement.N(((Converters) ((AccountViewModel) this.owner).converters.getValue()).emojisToJson(timelineAccountEntity.emojis), 10);
                statement.d(11, timelineAccountEntity.bot ? 1L : 0L);
                break;
            default:
                ConversationEntity conversationEntity = (ConversationEntity) entity;
                // accountId, id and order fill the first three columns before the owner is cast,
                // so a wrong owner type fails only after these bindings.
                statement.d(1, conversationEntity.accountId);
                statement.N(conversationEntity.id, 2);
                statement.d(3, conversationEntity.order);
                ConvertersHolder convertersHolder2 = (ConvertersHolder) this.owner;
                Converters converters8 = convertersHolder2.getConverters();
                List list4 = conversationEntity.accounts;
                Moshi moshi2 = converters8.moshi;
                // The list of conversation accounts is written as one string in column 4, through
                // a Moshi adapter typed for a list of ConversationAccountEntity.
                statement.N(th.e0_2.a(moshi2, hj.w_2.e(jj.a_2.C(hj.w_2.d(ConversationAccountEntity.class)))).d(list4), 4);
                statement.d(5, conversationEntity.unread ? 1L : 0L);
                // The nested status is flattened into the s_-prefixed columns 6 to 29. status is
                // dereferenced without a check, so a null status throws NullPointerException at
                // this point.
                ConversationStatus conversationStatus = conversationEntity.status;
                statement.N(conversationStatus.id, 6);
                String statusUrl = conversationStatus.url;
                if (statusUrl == null) {
                    statement.f(7);
                } else {
                    statement.N(statusUrl, 7);
                }
                String statusInReplyToId = conversationStatus.inReplyToId;
                if (statusInReplyToId == null) {
                    statement.f(8);
                } else {
                    statement.N(statusInReplyToId, 8);
                }
                String statusInReplyToAccountId = conversationStatus.inReplyToAccountId;
                if (statusInReplyToAccountId == null) {
                    statement.f(9);
                } else {
                    statement.N(statusInReplyToAccountId, 9);
                }
                Converters converters9 = convertersHolder2.getConverters();
                ConversationAccountEntity conversationAccountEntity = conversationStatus.account;
                Moshi moshi3 = converters9.moshi;
                // The status author is a single ConversationAccountEntity, serialized with a
                // non-list adapter into column 10.
                statement.N(th.e0_2.a(moshi3, hj.w_2.b(ConversationAccountEntity.class)).d(conversationAccountEntity), 10);
                statement.N(conversationStatus.content, 11);
                Converters converters10 = convertersHolder2.getConverters();
                Date createdAt = conversationStatus.createdAt;
                converters10.getClass();
                // Dates are stored as epoch milliseconds, so a createdAt of 1500 ms after the
                // epoch writes 1500 at index 12; a null date calls f(12) instead.
                Long createdAtMillis = createdAt != null ? createdAt.getTime() : null;
                if (createdAtMillis == null) {
                    statement.f(12);
                } else {
                    statement.d(12, createdAtMillis);
                }
                Date editedAt = conversationStatus.editedAt;
                convertersHolder2.getConverters().getClass();
                // editedAt follows the same millisecond conversion, with a null date calling
                // f(13).
                Long editedAtMillis = editedAt != null ? editedAt.getTime() : null;
                if (editedAtMillis == null) {
                    statement.f(13);
                } else {
                    statement.d(13, editedAtMillis);
                }
                // Emojis, attachments, mentions, tags and poll each go through their own
                // Converters helper and land in columns 14, 21, 22, 23 and 28.
                statement.N(convertersHolder2.getConverters().emojisToJson(conversationStatus.emojis), 14);
                // The favourite and reply counts are bound as longs without conversion.
                statement.d(15, conversationStatus.favouritesCount);
                statement.d(16, conversationStatus.repliesCount);
                statement.d(17, conversationStatus.favourited ? 1L : 0L);
                statement.d(18, conversationStatus.bookmarked ? 1L : 0L);
                statement.d(19, conversationStatus.sensitive ? 1L : 0L);
                statement.N(conversationStatus.spoilerText, 20);
                statement.N(convertersHolder2.getConverters().attachmentsToJson(conversationStatus.attachments), 21);
                statement.N(convertersHolder2.getConverters().mentionsToJson(conversationStatus.mentions), 22);
                statement.N(convertersHolder2.getConverters().tagsToJson(conversationStatus.tags), 23);
                statement.d(24, conversationStatus.showingHiddenContent ? 1L : 0L);
                statement.d(25, conversationStatus.expanded ? 1L : 0L);
                statement.d(26, conversationStatus.collapsed ? 1L : 0L);
                statement.d(27, conversationStatus.muted ? 1L : 0L);
                statement.N(convertersHolder2.getConverters().pollToJson(conversationStatus.poll), 28);
                // language is the last column, 29, matching the final placeholder in the
                // ConversationEntity statement.
                String statusLanguage = conversationStatus.language;
                if (statusLanguage == null) {
                    statement.f(29);
                } else {
                    statement.N(statusLanguage, 29);
                }
                break;
        }
    }

    /**
     * Neither entityType nor owner is checked here; a mismatched pair only fails when h() casts
     * the owner.
     */
    public MultiTableInsertionAdapter(int entityType, Object owner) {
        super();
        this.entityType = entityType;
        this.owner = owner;
    }
}
