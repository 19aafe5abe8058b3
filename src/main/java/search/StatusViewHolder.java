package search;

import app.viewdata.StatusItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The statuses found by a search, as their rows (app.gesture.CallbackDispatcher case 3 appends each
 * page of them) with the display options they are made with: sensitive media shown, text expanded.
 * notifier runs after each page, to show the new rows.
 */
public final class StatusViewHolder {
    public final boolean showSensitiveMedia;
    public final boolean expandContent;
    public final List<StatusItem> results = new ArrayList<>();
    public final Runnable notifier;

    public StatusViewHolder(boolean showSensitiveMedia, boolean expandContent, Runnable notifier) {
        this.showSensitiveMedia = showSensitiveMedia;
        this.expandContent = expandContent;
        this.notifier = notifier;
    }
}
