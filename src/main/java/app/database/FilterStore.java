package app.database;

/** The writer of values kept per account under a key (StoreEntity; ContinuationTask cases 10 and 11). */
public final class FilterStore {
    public final CacheRowInsertAdapter insertAdapter = new CacheRowInsertAdapter(3);
}
