package app.database;

/** The writer of the hashtags kept per account (TagEntity; ContinuationTask case 5). */
public final class TagStore {
    public final CacheRowInsertAdapter insertAdapter = new CacheRowInsertAdapter(0);
}
