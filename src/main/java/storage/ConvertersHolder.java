package storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.conversation.ConversationStore;
import app.conversation.TaskDispatcher;
import app.database.AccountProvider;
import app.database.MultiTableInsertionAdapter;


import conversation.ConversationEntity;

import converters.Converters;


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

    /** The first commit's conversation store, whose insert TaskDispatcher body 0 runs; made at the first insert. */
    private ConversationStore store;

    /** Stores (or replaces) a conversation of an account: TaskDispatcher body 0 inserts it in a write transaction. */
    public final Object insert(ConversationEntity conversation, Continuation continuation) {
        if (store == null) store = new ConversationStore(this.database);
        return DBUtil.performSuspending(this.database, false, true, new TaskDispatcher(0, store, conversation), continuation);
    }

    /** An account's cached conversations: the first commit's TaskDispatcher default body reads the rows. */
    public final Object conversationsForAccount(long accountId, Continuation continuation) {
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM ConversationEntity WHERE accountId = ?", statement -> {
            statement.bindLong(1, accountId);
            return Unit.INSTANCE;
        });
        return DBUtil.performSuspending(this.database, true, false, new TaskDispatcher(19, query, this), continuation);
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
