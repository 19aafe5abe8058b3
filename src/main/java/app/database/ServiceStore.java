package app.database;

/**
 * The writer of the account's lists (ListEntity; ContinuationTask cases 6 and 8) and filters
 * (FilterEntity; case 7).
 */
public final class ServiceStore {
    public final CacheRowInsertAdapter listAdapter = new CacheRowInsertAdapter(1);
    public final CacheRowInsertAdapter filterAdapter = new CacheRowInsertAdapter(2);
}
