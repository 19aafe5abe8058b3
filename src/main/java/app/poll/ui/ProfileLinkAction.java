/*
 * A no-argument action that opens a url from the stored EntryItem through handler.openUrl, with
 * kind choosing the url. Kinds 0, 1 and 4 use the account url of item.entry.status, kinds 2 and 3
 * use item.owner.url, and every other kind uses the card image of item.entry.status.
 */
package app.poll.ui;

import actions.EntryActions;
import entries.EntryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileLinkAction implements Function0 {
    public final int kind;
    public final EntryActions handler;
    public final EntryItem item;

    public ProfileLinkAction(EntryActions entryActions, EntryItem entryItem, int kind) {
        this.kind = kind;
        this.handler = entryActions;
        this.item = entryItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The url is read at invoke time, not at construction. entry, status and account
                // must all be non-null then, or the field chain throws NullPointerException.
                String url = this.item.entry.status.account.url;
                this.handler.openUrl(url);
                return Unit.INSTANCE;
            case 1:
                String url2 = this.item.entry.status.account.url;
                this.handler.openUrl(url2);
                return Unit.INSTANCE;
            case 2:
                // owner must be non-null when kinds 2 and 3 run.
                String url3 = this.item.owner.url;
                this.handler.openUrl(url3);
                return Unit.INSTANCE;
            case 3:
                String url4 = this.item.owner.url;
                this.handler.openUrl(url4);
                return Unit.INSTANCE;
            case 4:
                String url5 = this.item.entry.status.account.url;
                this.handler.openUrl(url5);
                return Unit.INSTANCE;
            default:
                // For kinds above 4, the status's card must be non-null, and its image string is
                // passed to openUrl as a url.
                String url6 = this.item.entry.status.card.image;
                this.handler.openUrl(url6);
                return Unit.INSTANCE;
        }
    }
}
