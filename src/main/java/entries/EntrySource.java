package entries;

import com.fenbevex.calreno.entity.PreviewCard;
import com.fenbevex.calreno.entity.Status;

/**
 * A status row as its action bar and menu act on it (StatusActionRunnable, StatusDialogAction):
 * the status as the timeline holds it, with the display state the cache keeps beside it.
 */
public class EntrySource {
    /** The status as the timeline holds it; a boost carries the boosted status in reblog. */
    public final Status status;
    /** Whether the status's sensitive media is shown (the cached contentShowing). */
    public final boolean contentShowing;
    /** Whether the text behind the content warning is shown (the cached expanded). */
    public final boolean expanded;
    /** The preview card of the link in the status, or null. */
    public final PreviewCard link;

    public EntrySource(Status status, boolean contentShowing, boolean expanded) {
        this.status = status;
        this.contentShowing = contentShowing;
        this.expanded = expanded;
        this.link = actionable().card;
    }

    /** The status the actions go to: the boosted one for a boost, else the status itself. */
    public final Status actionable() {
        return status.reblog != null ? status.reblog : status;
    }
}
