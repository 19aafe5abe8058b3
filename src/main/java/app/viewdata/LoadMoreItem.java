package app.viewdata;

import java.util.Objects;

/** A gap in a cached timeline, named by the id of the status below it; loading while its page is fetched. */
public final class LoadMoreItem extends TimelineItem {
    public final String id;
    public final boolean loading;

    public LoadMoreItem(String id, boolean loading) {
        this.id = id;
        this.loading = loading;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadMoreItem && ((LoadMoreItem) other).id.equals(id) && ((LoadMoreItem) other).loading == loading;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, loading);
    }

    @Override
    public String toString() {
        return "LoadMoreItem(id=" + id + ", loading=" + loading + ")";
    }
}
