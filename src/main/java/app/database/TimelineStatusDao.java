/*
 * Reads and writes account rows through the Room database it is built with. insertOrReplace passes
 * an ActionRunner to jj.a_2.J on that database, and loadAll runs a SuspendLambdaDispatcher through
 * DBUtil.performBlocking and casts the result to a list. The converters come from an
 * AccountProvider, created lazily on the first getConverters call. The static helpers read columns
 * by name.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.core.SuspendLambdaDispatcher;

import com.fenbevex.calreno.db.AccountDao;

import converters.Converters;

import db.AccountEntity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class TimelineStatusDao implements AccountDao {
	public final Lazy lazyDao;

	public final RoomDatabase database;

	public final MultiTableInsertionAdapter writeBlock;

	public final StatusMapper mapper;

	public TimelineStatusDao(RoomDatabase database) {
		AccountProvider provider = new AccountProvider(database, 0);
		lazyDao = LazyKt.lazy(provider);
		this.database = database;
		this.writeBlock = new MultiTableInsertionAdapter(0, this);
		this.mapper = new StatusMapper(0);
	}

	public final Converters getConverters() {
		return (Converters) this.lazyDao.getValue();
	}

	public final Object insertOrReplace(AccountEntity account, Continuation continuation) {
		ActionRunner action = new ActionRunner(this, account, 0);
		return jj.a_2.J(this.database, false, true, action, continuation);
	}

	/** Every stored account, the active one first: the first commit's SuspendLambdaDispatcher case 2 reads them. */
	public final List<AccountEntity> loadAll() {
		return (List<AccountEntity>) DBUtil.performBlocking(this.database, true, false, new SuspendLambdaDispatcher(2, this));
	}

	/**
	 * getColumnIndexOrThrow throws when no column has that name, so each helper fails instead of
	 * reading at a wrong index.
	 */
	public static int column(SQLiteStatement statement, String name) {
		return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
	}

	public static String text(SQLiteStatement statement, String name) {
		int index = column(statement, name);
		return statement.isNull(index) ? null : statement.getText(index);
	}

	/**
	 * Any nonzero value counts as true, so 2 reads as true just as 1 does.
	 */
	public static boolean flag(SQLiteStatement statement, String name) {
		return statement.getLong(column(statement, name)) != 0;
	}
}
