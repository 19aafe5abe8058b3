package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import converters.Converters;

import db.TimelineAccountEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import model.QuoteState;

/**
 * The timeline's DAO: stores the accounts of cached statuses (insert adapter kind 3) and writes a
 * cached status's new values (TimelineStatusUpdate).
 */
public final class AccountViewModel {
    public final RoomDatabase database;
    public final Lazy converters;
    public final MultiTableInsertionAdapter accountAdapter;

    public AccountViewModel(RoomDatabase database) {
        this.database = database;
        this.converters = LazyKt.lazy(new AccountProvider(database, 3));
        this.accountAdapter = new MultiTableInsertionAdapter(3, this);
    }

    public final Converters getConverters() {
        return (Converters) this.converters.getValue();
    }

    public static String quoteStateToString(QuoteState quoteState) {
        return quoteState.name();
    }

    public final Object insertAccount(TimelineAccountEntity account, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> accountAdapter.B(connection, account), continuation);
    }

    /** Runs the update, made with this DAO as its converters' owner. */
    public final Object update(TimelineStatusUpdate update, Continuation continuation) {
        return jj.a_2.J(this.database, false, true, update, continuation);
    }
}
