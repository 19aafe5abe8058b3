package storage;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.database.AccountProvider;
import app.database.MultiTableInsertionAdapter;

import static app.database.TimelineStatusDao.column;
import static app.database.TimelineStatusDao.flag;
import static app.database.TimelineStatusDao.text;

import conversation.ConversationEntity;
import conversation.ConversationStatus;

import converters.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The conversation table's DAO: stores a conversation of an account (insert adapter kind 4) and
 * reads an account's conversations back.
 */
public final class ConvertersHolder {
    public final RoomDatabase database;
    public final Lazy converters;
    public final MultiTableInsertionAdapter insertAdapter;

    public ConvertersHolder(RoomDatabase database) {
        this.database = database;
        this.converters = LazyKt.lazy(new AccountProvider(database, 4));
        this.insertAdapter = new MultiTableInsertionAdapter(4, this);
    }

    public final Converters getConverters() {
        return (Converters) this.converters.getValue();
    }

    public final Object insert(ConversationEntity conversation, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            insertAdapter.A(connection, conversation);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object conversationsForAccount(long accountId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement s = connection.prepare("SELECT * FROM ConversationEntity WHERE accountId = ?");
            try {
                s.bindLong(1, accountId);
                Converters converters = getConverters();
                List<ConversationEntity> conversations = new ArrayList<>();
                while (s.step()) {
                    Long editedAt = s.isNull(column(s, "s_editedAt")) ? null : s.getLong(column(s, "s_editedAt"));
                    ConversationStatus status = new ConversationStatus(text(s, "s_id"), text(s, "s_url"), text(s, "s_inReplyToId"),
                            text(s, "s_inReplyToAccountId"), converters.toConversationAccount(text(s, "s_account")),
                            text(s, "s_content"), new Date(s.getLong(column(s, "s_createdAt"))), editedAt == null ? null : new Date(editedAt),
                            converters.emojis(text(s, "s_emojis")), (int) s.getLong(column(s, "s_favouritesCount")),
                            (int) s.getLong(column(s, "s_repliesCount")), flag(s, "s_favourited"), flag(s, "s_bookmarked"),
                            flag(s, "s_sensitive"), text(s, "s_spoilerText"), converters.toAttachments(text(s, "s_attachments")),
                            converters.toMentions(text(s, "s_mentions")), converters.toTags(text(s, "s_tags")),
                            flag(s, "s_showingHiddenContent"), flag(s, "s_expanded"), flag(s, "s_collapsed"), flag(s, "s_muted"),
                            converters.toPoll(text(s, "s_poll")), text(s, "s_language"));
                    conversations.add(new ConversationEntity(s.getLong(column(s, "accountId")), text(s, "id"),
                            (int) s.getLong(column(s, "order")), converters.toConversationAccounts(text(s, "accounts")),
                            flag(s, "unread"), status));
                }
                return conversations;
            } finally {
                s.close();
            }
        }, continuation);
    }

    /** Drops an account's cached conversations (before a fresh first page takes their place). */
    public final Object deleteForAccount(long accountId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement s = connection.prepare("DELETE FROM ConversationEntity WHERE accountId = ?");
            try {
                s.bindLong(1, accountId);
                s.step();
                return Unit.INSTANCE;
            } finally {
                s.close();
            }
        }, continuation);
    }
}
