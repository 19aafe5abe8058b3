package storage;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.database.AccountProvider;
import app.database.MultiTableInsertionAdapter;

import conversation.ConversationEntity;

import converters.Converters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The conversation table's DAO: stores a conversation of an account (insert adapter kind 4). */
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
}
