package app.database;

/** The writer of the timelines' read markers (MarkerEntity; ContinuationTask case 12). */
public final class PollStore {
    public final CacheRowInsertAdapter insertAdapter = new CacheRowInsertAdapter(4);
}
