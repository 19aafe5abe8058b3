package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.db.TimelineStatusEntity;

import com.fenbevex.calreno.entity.Poll;

import converters.Converters;

import db.TimelineAccountEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import model.QuoteState;

/**
 * The timeline's DAO: stores the accounts of cached statuses (insert adapter kind 3) and writes a
 * cached status's new values (TimelineStatusUpdate) and its poll (PollFetcher's members, through
 * DeferredWriteAction kind 0).
 */
public final class AccountViewModel extends PollFetcher {
    public final RoomDatabase database;
    public final Lazy converters;
    public final MultiTableInsertionAdapter insertAdapter;

    public AccountViewModel(RoomDatabase database) {
        this.database = database;
        this.converters = LazyKt.lazy(new AccountProvider(database, 3));
        this.insertAdapter = new MultiTableInsertionAdapter(3, this);
    }

    public final Converters getConverters() {
        return (Converters) this.converters.getValue();
    }

    public static String quoteStateToString(QuoteState quoteState) {
        return quoteState.name();
    }

    public final Object insertAccount(TimelineAccountEntity account, Continuation continuation) {
        return jj.a_2.J(this.database, false, true, new ContinuationTask(9, this, account), continuation);
    }

    /** Runs the update, made with this DAO as its converters' owner. */
    public final Object update(TimelineStatusUpdate update, Continuation continuation) {
        return jj.a_2.J(this.database, false, true, update, continuation);
    }

    /**
     * Sets whether the cached poll of status serverId of account accountId shows its results (the
     * poll's voted flag, which PollComposables reads) and gives the poll as written, or null when
     * the account has no such status or it has no poll.
     */
    @Override
    public final Object observePoll(long accountId, String serverId, boolean showResults, Continuation continuation) {
        return jj.a_2.J(this.database, false, true, connection -> {
            TimelineStatusEntity status = new StatusQuery(serverId, accountId, this).invoke(connection);
            if (status == null || status.poll == null) {
                return null;
            }
            Poll poll = status.poll.copy(status.poll.id, status.poll.expiresAt, status.poll.expired, status.poll.multiple,
                    status.poll.votesCount, status.poll.votersCount, status.poll.options, showResults, status.poll.ownVotes);
            new DeferredWriteAction(this, poll, accountId, serverId, 0).b(connection);
            return poll;
        }, continuation);
    }

    /** Writes the status's poll over the cached copy of that status. */
    @Override
    public final Object refreshPoll(TimelineStatusEntity status, Continuation continuation) {
        return jj.a_2.J(this.database, false, true,
                new DeferredWriteAction(this, status.poll, status.calrenoAccountId, status.serverId, 0), continuation);
    }
}
