/*
 * Converts between the network status and account models and the rows stored for a timeline.
 * toStatusEntity flattens a status for storage: content and counters come from the reblogged
 * status when there is one, while the id and quote come from the outer status. toStatus rebuilds a
 * status from a stored row and its account row, plus an optional quoted status and its account.
 * The two account converters copy the same fields in both directions, and the stored row also
 * carries the given timeline user id.
 */
package app.jobs;

import app.db.TimelineStatusEntity;

import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.PreviewCard;
import com.fenbevex.calreno.entity.Quote;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.entity.TimelineAccount;

import java.util.Date;
import java.util.List;

import db.TimelineAccountEntity;

import kotlin.collections.CollectionsKt;

import model.QuoteState;
import model.Visibility;

public abstract class StatusMappingKt {
    /**
     * The constructors order the last two fields differently: the account takes bot before emojis,
     * the entity emojis before bot.
     */
    public static final TimelineAccount toTimelineAccount(TimelineAccountEntity timelineAccountEntity) {
        return new TimelineAccount(timelineAccountEntity.serverId, timelineAccountEntity.localUsername, timelineAccountEntity.username, timelineAccountEntity.displayName, timelineAccountEntity.url, timelineAccountEntity.avatar, timelineAccountEntity.staticAvatar, timelineAccountEntity.note, timelineAccountEntity.bot, timelineAccountEntity.emojis);
    }

    /**
     * The stored display name comes from getName() rather than a raw field, and the row is tagged
     * with the given timelineUserId.
     */
    public static final TimelineAccountEntity toAccountEntity(TimelineAccount timelineAccount, long timelineUserId) {
        return new TimelineAccountEntity(timelineAccount.id, timelineUserId, timelineAccount.localUsername, timelineAccount.username, timelineAccount.getName(), timelineAccount.url, timelineAccount.avatar, timelineAccount.staticAvatar, timelineAccount.note, timelineAccount.emojis, timelineAccount.bot);
    }

    /**
     * The four boolean flags are stored as passed, not read from the status. The constructor takes
     * contentCollapsed before contentShowing, the reverse of the parameter order.
     */
    public static final TimelineStatusEntity toStatusEntity(Status status, long timelineUserId, boolean expanded, boolean contentShowing, boolean contentCollapsed, boolean quoteShowing) {
        Status quotedStatus;
        // The id stays the outer status's, so a reblog is stored under its own id while its
        // content comes from the original.
        String id = status.id;
        Status reblog = status.reblog;
        // For a reblog, every field from here through filtered is read from the reblogged status;
        // for a plain post, from the status itself.
        String url = (reblog == null ? status : reblog).url;
        // For a reblog, authorId is the original author's, not the reblogger's.
        String authorId = (reblog == null ? status : reblog).account.id;
        String inReplyToId = (reblog == null ? status : reblog).inReplyToId;
        String inReplyToAccountId = (reblog == null ? status : reblog).inReplyToAccountId;
        String content = (reblog == null ? status : reblog).content;
        // createdAt must be non-null; it is stored as epoch milliseconds.
        long createdAt = (reblog == null ? status : reblog).createdAt.getTime();
        Date editedDate = (reblog == null ? status : reblog).editedAt;
        // A null editedAt stays null rather than becoming zero.
        Long editedAt = editedDate != null ? Long.valueOf(editedDate.getTime()) : null;
        List emojis = (reblog == null ? status : reblog).emojis;
        int reblogsCount = (reblog == null ? status : reblog).reblogsCount;
        int favouritesCount = (reblog == null ? status : reblog).favouritesCount;
        int repliesCount = (reblog == null ? status : reblog).repliesCount;
        int quotesCount = (reblog == null ? status : reblog).quotesCount;
        boolean reblogged = (reblog == null ? status : reblog).reblogged;
        boolean favourited = (reblog == null ? status : reblog).favourited;
        boolean bookmarked = (reblog == null ? status : reblog).bookmarked;
        boolean sensitive = (reblog == null ? status : reblog).sensitive;
        String spoilerText = (reblog == null ? status : reblog).spoilerText;
        Visibility visibility = (reblog == null ? status : reblog).visibility;
        List attachments = (reblog == null ? status : reblog).attachments;
        List mentions = (reblog == null ? status : reblog).mentions;
        List tags = (reblog == null ? status : reblog).tags;
        Status.Application application = (reblog == null ? status : reblog).application;
        Poll poll = (reblog == null ? status : reblog).poll;
        boolean pinned = (reblog == null ? status : reblog).pinned;
        boolean muted = (reblog == null ? status : reblog).muted;
        PreviewCard previewCard = (reblog == null ? status : reblog).card;
        String language = (reblog == null ? status : reblog).language;
        List filtered = (reblog == null ? status : reblog).filtered;
        // The quote is read from the outer status, not from the reblog, unlike the fields above.
        Quote quote = status.quote;
        QuoteState quoteState = quote != null ? quote.state : null;
        // quotedStatus ends null when there is no quote or the quote carries no status; only its
        // id is stored.
        if (quote == null || (quotedStatus = quote.quotedStatus) == null) {
            quotedStatus = null;
        }
        // The entity takes bookmarked before favourited. A null filtered list is stored as an
        // empty list, and the last argument is true only when the quote state is ACCEPTED.
        return new TimelineStatusEntity(id, url, timelineUserId, authorId, inReplyToId, inReplyToAccountId, content, createdAt, editedAt, emojis, reblogsCount, favouritesCount, repliesCount, quotesCount, reblogged, bookmarked, favourited, sensitive, spoilerText, visibility, attachments, mentions, tags, application, poll, pinned, expanded, contentCollapsed, contentShowing, muted, previewCard, language, filtered == null ? CollectionsKt.emptyList() : filtered, quoteShowing, quoteState, quotedStatus != null ? quotedStatus.id : null, (quote != null ? quote.state : null) == QuoteState.ACCEPTED);
    }

    /**
     * The quoted rows are optional, and both must be present for the quoted status to be rebuilt.
     */
    public static final Status toStatus(TimelineStatusEntity statusEntity, TimelineAccountEntity accountEntity, TimelineStatusEntity quotedStatusEntity, TimelineAccountEntity quotedAccountEntity) {
        Quote quote = null;
        String id = statusEntity.serverId;
        String url = statusEntity.url;
        TimelineAccount timelineAccount = toTimelineAccount(accountEntity);
        String inReplyToId = statusEntity.inReplyToId;
        String inReplyToAccountId = statusEntity.inReplyToAccountId;
        String content = statusEntity.content;
        // Stored milliseconds become a Date again; a null editedAt stays null.
        Date createdAt = new Date(statusEntity.createdAt);
        Number editedTime = statusEntity.editedAt;
        Date editedAt = editedTime != null ? new Date(editedTime.longValue()) : null;
        List emojis = statusEntity.emojis;
        int reblogsCount = statusEntity.reblogsCount;
        int favouritesCount = statusEntity.favouritesCount;
        int repliesCount = statusEntity.repliesCount;
        int quotesCount = statusEntity.quotesCount;
        boolean reblogged = statusEntity.reblogged;
        boolean favourited = statusEntity.favourited;
        boolean bookmarked = statusEntity.bookmarked;
        boolean sensitive = statusEntity.sensitive;
        String spoilerText = statusEntity.spoilerText;
        Visibility visibility = statusEntity.visibility;
        List attachments = statusEntity.attachments;
        List mentions = statusEntity.mentions;
        List tags = statusEntity.tags;
        Status.Application application = statusEntity.application;
        boolean pinned = statusEntity.pinned;
        Poll poll = statusEntity.poll;
        PreviewCard previewCard = statusEntity.card;
        String language = statusEntity.language;
        List filtered = statusEntity.filtered;
        QuoteState quoteState = statusEntity.quoteState;
        // A quote is rebuilt whenever a quote state was stored, even if the quoted rows are
        // absent, in which case it holds a null status.
        if (quoteState != null) {
            Status quotedStatus = null;
            if (quotedStatusEntity != null && quotedAccountEntity != null) {
                // The nested call passes null for its quoted rows, so recursion stops at one
                // level; the quoted status's own quote, if its state is set, holds no status.
                quotedStatus = toStatus(quotedStatusEntity, quotedAccountEntity, null, null);
            }
            quote = new Quote(quoteState, quotedStatus);
        }
        return new Status(id, url, timelineAccount, inReplyToId, inReplyToAccountId, null, content, createdAt, editedAt, emojis, reblogsCount, favouritesCount, repliesCount, quotesCount, reblogged, favourited, bookmarked, sensitive, spoilerText, visibility, attachments, mentions, tags, application, pinned, statusEntity.muted, poll, previewCard, language, filtered, quote);
    }
}
