package app.database;

import db.Converters;

import entity.AccountEntity;

public final class TimelineStatusDao {
	public final qi.k_2 lazyDao;

	public final f8.y_2 database;

	public final MultiTableInsertionAdapter writeBlock;

	public final StatusMapper mapper;

	public TimelineStatusDao(f8.y_2 database) {
		AccountProvider provider = new AccountProvider(database, 0);
		lazyDao = new qi.k_2(provider);
		this.database = database;
		this.writeBlock = new MultiTableInsertionAdapter(0, this);
		this.mapper = new StatusMapper(0);
	}

	/**
	 * The cast assumes lazyDao yields a Converters instance. Any other value fails here with
	 * ClassCastException.
	 */
	public final Converters getDao() {
		return (Converters) this.lazyDao.getValue();
	}

	/**
	 * The account is wrapped in an ActionRunner and passed on with the database and continuation.
	 */
	public final Object writeTransaction(AccountEntity account, xi.c_2 continuation) {
		ActionRunner action = new ActionRunner(this, account, 0);
		return jj.a_2.J(this.database, false, true, action, continuation);
	}
}
