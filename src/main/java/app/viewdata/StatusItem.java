package app.viewdata;

import com.fenbevex.calreno.entity.Filter;
import com.fenbevex.calreno.entity.Status;

import java.util.Objects;

/**
 * A status row of a timeline as the user sees it: the status, whether its text is expanded, its
 * sensitive media shown and its long text collapsed, the filter that matched it (filtered when one
 * did), its translation state (null, ClearedValue.INSTANCE or a translation), whether it is shown
 * detailed, the row's id (a boost's own id for a boost) and its quote (extra).
 */
public final class StatusItem extends TimelineItem {
    public final Status status;
    public final boolean expanded;
    public final boolean showingContent;
    public final boolean collapsed;
    public final Filter filter;
    public final boolean filtered;
    public final Object translation;
    public final boolean detailed;
    public final String id;
    public final StatusExtra extra;

    public StatusItem(Status status, boolean expanded, boolean showingContent, boolean collapsed, Filter filter, boolean filtered,
            Object translation, boolean detailed, String id, StatusExtra extra) {
        this.status = status;
        this.expanded = expanded;
        this.showingContent = showingContent;
        this.collapsed = collapsed;
        this.filter = filter;
        this.filtered = filtered;
        this.translation = translation;
        this.detailed = detailed;
        this.id = id;
        this.extra = extra;
    }

    @Override
    public String getId() {
        return id;
    }

    /** The id of the status the row's actions go to: the boosted one for a boost, else the row's status. */
    public String actionableId() {
        return (status.reblog != null ? status.reblog : status).id;
    }

    /**
     * A copy of item. The fields are numbered in declaration order (status 0 ... extra 9); a field
     * whose bit is set in mask keeps item's value, a clear one takes the argument: status (0),
     * expanded (1), showingContent (2), collapsed (3), translation (6), detailed (7), extra (9).
     * filter, filtered and id are always kept.
     */
    public static StatusItem copy(StatusItem item, Status status, boolean expanded, boolean showingContent, boolean collapsed,
            Object translation, boolean detailed, StatusExtra extra, int mask) {
        return new StatusItem(
                (mask & 1) != 0 ? item.status : status,
                (mask & 2) != 0 ? item.expanded : expanded,
                (mask & 4) != 0 ? item.showingContent : showingContent,
                (mask & 8) != 0 ? item.collapsed : collapsed,
                item.filter,
                item.filtered,
                (mask & 64) != 0 ? item.translation : translation,
                (mask & 128) != 0 ? item.detailed : detailed,
                item.id,
                (mask & 512) != 0 ? item.extra : extra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusItem)) {
            return false;
        }
        StatusItem o = (StatusItem) other;
        return status.equals(o.status) && expanded == o.expanded && showingContent == o.showingContent && collapsed == o.collapsed
                && Objects.equals(filter, o.filter) && filtered == o.filtered && Objects.equals(translation, o.translation)
                && detailed == o.detailed && id.equals(o.id) && Objects.equals(extra, o.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, expanded, showingContent, collapsed, filter, filtered, translation, detailed, id, extra);
    }

    @Override
    public String toString() {
        return "StatusItem(id=" + id + ", status=" + status.id + ", expanded=" + expanded + ", showingContent=" + showingContent
                + ", collapsed=" + collapsed + ", filtered=" + filtered + ", translation=" + translation + ", detailed=" + detailed
                + ", extra=" + extra + ")";
    }
}
