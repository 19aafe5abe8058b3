package app.viewdata;

/**
 * One row of a timeline list: a status (StatusItem) or a gap still to be loaded (LoadMoreItem).
 * The id is the row's key in the list.
 */
public abstract class TimelineItem {
    public abstract String getId();
}
