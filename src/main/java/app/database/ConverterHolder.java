/*
 * Data access for stored drafts, with each method doing its database work as a suspending call.
 * Saving and loading hand a task object to jj.a_2.J. Finding and deleting open their own statement
 * through Room's DBUtil.performSuspending. The Converters are created lazily on first use and are
 * shared by all row reads.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.fenbevex.calreno.db.DraftDao;

import converters.Converters;

import db.DraftEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.PrivacyPolicyMapper;

/**
 * The draft table's DAO (the first commit's name for it; drafts.DraftHelper works through it): saves
 * a draft (insert adapter kind 1), loads an account's drafts, finds one by id and deletes one.
 */
public final class ConverterHolder implements DraftDao {
    public final RoomDatabase database;
    public final Lazy converters;
    public final MultiTableInsertionAdapter insertAdapter;

    /**
     * AccountProvider kind 1 runs only on the first getConverters() call, and that value is kept
     * for later calls.
     */
    public ConverterHolder(RoomDatabase database) {
        this.database = database;
        this.converters = LazyKt.lazy(new AccountProvider(database, 1));
        this.insertAdapter = new MultiTableInsertionAdapter(1, this);
    }

    public final Converters getConverters() {
        return (Converters) this.converters.getValue();
    }

    @Override
    public final Object insertOrReplace(DraftEntity draft, Continuation continuation) {
        return jj.a_2.J(this.database, false, true, new ContinuationTask(0, this, draft), continuation);
    }

    /** The account's drafts: DraftLoader kind 0 reads them. */
    @Override
    public final Object loadDrafts(long accountId, Continuation continuation) {
        return jj.a_2.J(this.database, true, false, new DraftLoader(accountId, this), continuation);
    }

    /** The draft with this id, or null when there is none. */
    @Override
    public final Object find(int id, Continuation continuation) {
        // Runs read-only (the first flag) and outside a transaction (the second flag).
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement s = connection.prepare("SELECT * FROM DraftEntity WHERE id = ?");
            try {
                s.bindLong(1, id);
                // Only the first matching row is read. When step() finds no row, the result is
                // null.
                return s.step() ? row(s) : null;
            } finally {
                // The statement is closed in finally, so it is released even when binding or row()
                // throws.
                s.close();
            }
        }, continuation);
    }

    private DraftEntity row(SQLiteStatement s) {
        Converters converters = getConverters();
        // Each column is found by name through TimelineStatusDao's helpers, so the column order
        // that SELECT * returns does not matter. id is narrowed from long to int. visibility is
        // stored as an integer that PrivacyPolicyMapper turns back into a value. attachments and
        // poll are stored as text that the converters turn back into objects.
        return new DraftEntity((int) s.getLong(TimelineStatusDao.column(s, "id")),
                s.getLong(TimelineStatusDao.column(s, "accountId")), TimelineStatusDao.text(s, "inReplyToId"),
                TimelineStatusDao.text(s, "content"), TimelineStatusDao.text(s, "contentWarning"),
                TimelineStatusDao.flag(s, "sensitive"),
                PrivacyPolicyMapper.map((int) s.getLong(TimelineStatusDao.column(s, "visibility"))),
                converters.attachments(TimelineStatusDao.text(s, "attachments")),
                converters.poll(TimelineStatusDao.text(s, "poll")), TimelineStatusDao.flag(s, "failedToSend"),
                TimelineStatusDao.flag(s, "failedToSendNew"), TimelineStatusDao.text(s, "scheduledAt"),
                TimelineStatusDao.text(s, "language"), TimelineStatusDao.text(s, "statusId"));
    }

    @Override
    public final Object delete(int id, Continuation continuation) {
        // Runs writable and inside a transaction. An id that matches no row deletes nothing and
        // still completes with Unit.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement s = connection.prepare("DELETE FROM DraftEntity WHERE id = ?");
            try {
                s.bindLong(1, id);
                s.step();
                return Unit.INSTANCE;
            } finally {
                s.close();
            }
        }, continuation);
    }
}
