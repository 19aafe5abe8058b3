/*
 * A no-argument action that makes one EntryActions call on the stored StatusItem, chosen by kind.
 * Several kinds map to the same call: favourite for 0, 1, 7, 16 and 20, and reblog for 3, 4 and 5.
 * Kinds 8, 9 and 14 pass the negation of a flag read from the item when invoked.
 * StatusBookmarkAction creates instances with kinds 17 and 19.
 */
package app.poll.ui;

import actions.EntryActions;
import app.viewdata.StatusItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusActionRunnable implements Function0 {
    /**
     * Fixed at construction. Values 0 to 20 have their own cases, and anything else, including
     * negatives, falls to the default branch.
     */
    public final int kind;
    public final EntryActions target;
    public final StatusItem item;

    public StatusActionRunnable(EntryActions entryActions, StatusItem entrySource, int kind) {
        this.kind = kind;
        this.target = entryActions;
        this.item = entrySource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // favourite, reply, reblog, bookmark, copyLink, openProfile and openMedia all
                // receive only the item, with no extra arguments.
                this.target.favourite(this.item);
                break;
            case 1:
                this.target.favourite(this.item);
                break;
            case 2:
                this.target.reply(this.item);
                break;
            case 3:
                this.target.reblog(this.item);
                break;
            case 4:
                this.target.reblog(this.item);
                break;
            case 5:
                this.target.reblog(this.item);
                break;
            case 6:
                // This kind only ever passes false. Passing true is done by StatusDialogAction
                // kind 6.
                this.target.setPinned(this.item, false);
                break;
            case 7:
                this.target.favourite(this.item);
                break;
            case 8:
                StatusItem entrySource = this.item;
                // The flag passed to setMediaHidden is the negation of item.showingContent, read at
                // invoke time.
                this.target.setMediaHidden(entrySource, !entrySource.showingContent);
                break;
            case 9:
                StatusItem entrySource2 = this.item;
                // Passes the negation of item.expanded to setExpanded, the same as kind 14.
                this.target.setExpanded(entrySource2, !entrySource2.expanded);
                break;
            case 10:
                this.target.bookmark(this.item);
                break;
            case 11:
                // setFollowing receives no flag. Kinds 11 and 17 make the same call, and kind 17
                // is the one StatusBookmarkAction uses.
                this.target.setFollowing(this.item);
                break;
            case 12:
                this.target.openProfile(this.item);
                break;
            case 13:
                // openMedia is reached from kinds 13 and 18, and openProfile from kinds 12 and 19.
                this.target.openMedia(this.item);
                break;
            case 14:
                StatusItem entrySource3 = this.item;
                this.target.setExpanded(entrySource3, !entrySource3.expanded);
                break;
            case 15:
                this.target.copyLink(this.item);
                break;
            case 16:
                this.target.favourite(this.item);
                break;
            case 17:
                this.target.setFollowing(this.item);
                break;
            case 18:
                this.target.openMedia(this.item);
                break;
            case 19:
                this.target.openProfile(this.item);
                break;
            case 20:
                this.target.favourite(this.item);
                break;
            // Every kind above 20 lands here and opens the card url of item.status, so the card must be non-null for
            // these kinds.
            default:
                String url = this.item.status.card.url;
                this.target.openUrl(url);
                break;
        }
        // Each case makes exactly one handler call and breaks, so every kind returns Unit after a
        // single action.
        return Unit.INSTANCE;
    }
}
