package app.jobs;

import app.db.TimelineAccountEntity;
import app.db.TimelineStatusEntity;

import app.model.QuoteState;
import app.model.Visibility;

import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.PreviewCard;
import com.fenbevex.calreno.entity.Quote;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.entity.TimelineAccount;

import java.util.Date;
import java.util.List;

import ri.q_2;

public abstract class StatusMappingKt {
    /**
     * toAccountEntity maps the same fields back the other way, so keep the two argument orders in
     * step.
     */
    public static final TimelineAccount toTimelineAccount(TimelineAccountEntity timelineAccountEntity) {
        return new TimelineAccount(timelineAccountEntity.a, timelineAccountEntity.c, timelineAccountEntity.d, timelineAccountEntity.e, timelineAccountEntity.f, timelineAccountEntity.g, timelineAccountEntity.h, timelineAccountEntity.i, timelineAccountEntity.k, timelineAccountEntity.j);
    }

    public static final TimelineAccountEntity toAccountEntity(TimelineAccount timelineAccount, long timelineUserId) {
        return new TimelineAccountEntity(timelineAccount.a, timelineUserId, timelineAccount.b, timelineAccount.c, timelineAccount.a(), timelineAccount.e, timelineAccount.f, timelineAccount.g, timelineAccount.h, timelineAccount.j, timelineAccount.i);
    }

    /**
     * For a reblog, every content field is taken from the reblogged status, while id and quote
     * come from the outer status. The reblog itself is not stored separately.
     */
    public static final TimelineStatusEntity toStatusEntity(Status status, long timelineUserId, boolean expanded, boolean contentShowing, boolean contentCollapsed, boolean quoteShowing) {
        Status quotedStatus;
        String id = status.a;
        Status reblog = status.f;
        String url = (reblog == null ? status : reblog).b;
        String authorId = (reblog == null ? status : reblog).c.a;
        String inReplyToId = (reblog == null ? status : reblog).d;
        String inReplyToAccountId = (reblog == null ? status : reblog).e;
        String content = (reblog == null ? status : reblog).g;
        // Dates are stored as epoch milliseconds. A null edit date stays null.
        long createdAt = (reblog == null ? status : reblog).h.getTime();
        Date editedDate = (reblog == null ? status : reblog).i;
        Long editedAt = editedDate != null ? Long.valueOf(editedDate.getTime()) : null;
        List emojis = (reblog == null ? status : reblog).j;
        int reblogsCount = (reblog == null ? status : reblog).k;
        int favouritesCount = (reblog == null ? status : reblog).l;
        int repliesCount = (reblog == null ? status : reblog).m;
        int quotesCount = (reblog == null ? status : reblog).n;
        boolean reblogged = (reblog == null ? status : reblog).o;
        boolean favourited = (reblog == null ? status : reblog).p;
        boolean bookmarked = (reblog == null ? status : reblog).q;
        boolean sensitive = (reblog == null ? status : reblog).r;
        String spoilerText = (reblog == null ? status : reblog).s;
        Visibility visibility = (reblog == null ? status : reblog).t;
        List attachments = (reblog == null ? status : reblog).u;
        List mentions = (reblog == null ? status : reblog).v;
        List tags = (reblog == null ? status : reblog).w;
        Status.Application application = (reblog == null ? status : reblog).x;
        Poll poll = (reblog == null ? status : reblog).A;
        boolean pinned = (reblog == null ? status : reblog).z_3;
        boolean muted = (reblog == null ? status : reblog).y;
        PreviewCard previewCard = (reblog == null ? status : reblog).B;
        String language = (reblog == null ? status : reblog).C;
        // A null filtered list is stored as q_2.i, so the entity never receives null there.
        List filtered = (reblog == null ? status : reblog).D;
        Quote quote = status.E;
        QuoteState quoteState = quote != null ? quote.a : null;
        if (quote == null || (quotedStatus = quote.b) == null) {
            quotedStatus = null;
        }
        // The entity takes bookmarked before favourited, the reverse of Status, and toStatus reads
        // them back from p and q. The last argument is true only for an ACCEPTED quote. A missing
        // quote gives a null quoted id and false.
        return new TimelineStatusEntity(id, url, timelineUserId, authorId, inReplyToId, inReplyToAccountId, content, createdAt, editedAt, emojis, reblogsCount, favouritesCount, repliesCount, quotesCount, reblogged, bookmarked, favourited, sensitive, spoilerText, visibility, attachments, mentions, tags, application, poll, pinned, expanded, contentCollapsed, contentShowing, muted, previewCard, language, filtered == null ? q_2.i : filtered, quoteShowing, quoteState, quotedStatus != null ? quotedStatus.a : null, (quote != null ? quote.a : null) == QuoteState.ACCEPTED);
    }

    public static final Status toStatus(TimelineStatusEntity statusEntity, TimelineAccountEntity accountEntity, TimelineStatusEntity quotedStatusEntity, TimelineAccountEntity quotedAccountEntity) {
        Quote quote = null;
        String id = statusEntity.a;
        String url = statusEntity.b;
        TimelineAccount timelineAccount = toTimelineAccount(accountEntity);
        String inReplyToId = statusEntity.e;
        String inReplyToAccountId = statusEntity.f;
        String content = statusEntity.g;
        // Both timestamps are epoch milliseconds, as written by toStatusEntity.
        Date createdAt = new Date(statusEntity.h);
        Number editedTime = statusEntity.i;
        Date editedAt = editedTime != null ? new Date(editedTime.longValue()) : null;
        List emojis = statusEntity.j;
        int reblogsCount = statusEntity.k;
        int favouritesCount = statusEntity.l;
        int repliesCount = statusEntity.m;
        int quotesCount = statusEntity.n;
        boolean reblogged = statusEntity.o;
        boolean favourited = statusEntity.q;
        boolean bookmarked = statusEntity.p;
        boolean sensitive = statusEntity.r;
        String spoilerText = statusEntity.s;
        Visibility visibility = statusEntity.t;
        List attachments = statusEntity.u;
        List mentions = statusEntity.v;
        List tags = statusEntity.w;
        Status.Application application = statusEntity.x;
        boolean pinned = statusEntity.z_3;
        Poll poll = statusEntity.y;
        PreviewCard previewCard = statusEntity.E;
        String language = statusEntity.F;
        List filtered = statusEntity.G;
        QuoteState quoteState = statusEntity.I;
        // A quote is rebuilt whenever a quote state was stored. Its status stays null unless both
        // quoted entities are present. The nested call passes null for its own quote entities, so
        // recursion stops after one level.
        if (quoteState != null) {
            Status quotedStatus = null;
            if (quotedStatusEntity != null && quotedAccountEntity != null) {
                quotedStatus = toStatus(quotedStatusEntity, quotedAccountEntity, null, null);
            }
            quote = new Quote(quoteState, quotedStatus);
        }
        // The argument after inReplyToAccountId is always null, so a stored reblog comes back as a
        // plain status under the outer id with the reblogged content.
        return new Status(id, url, timelineAccount, inReplyToId, inReplyToAccountId, null, content, createdAt, editedAt, emojis, reblogsCount, favouritesCount, repliesCount, quotesCount, reblogged, favourited, bookmarked, sensitive, spoilerText, visibility, attachments, mentions, tags, application, false, pinned, poll, previewCard, language, filtered, quote);
    }
}
