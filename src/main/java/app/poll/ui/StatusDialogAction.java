/*
 * Action that first runs previous and then applies one EntryActions change to the item, chosen by
 * kind. Kinds 0 and 1 set reblogged to false and true, kind 6 pins, and kinds 7 and above call
 * setVisibility with PRIVATE and a null last argument. The two setVisibility branches differ only
 * in the boolean they pass.
 */
package app.poll.ui;

import actions.EntryActions;
import app.viewdata.StatusItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.Visibility;

public final class StatusDialogAction implements Function0 {
    public final int kind;
    public final Function0 previous;
    public final EntryActions handler;
    public final StatusItem item;

    public StatusDialogAction(Function0 action0, EntryActions entryActions, StatusItem entrySource, int kind) {
        this.kind = kind;
        this.previous = action0;
        this.handler = entryActions;
        this.item = entrySource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In every branch previous runs before the handler call, so its effects are
                // already in place when the status change is made.
                this.previous.invoke();
                this.handler.setReblogged(this.item, false);
                return Unit.INSTANCE;
            case 1:
                this.previous.invoke();
                this.handler.setReblogged(this.item, true);
                return Unit.INSTANCE;
            case 2:
                this.previous.invoke();
                this.handler.removeStatus(this.item);
                return Unit.INSTANCE;
            case 3:
                this.previous.invoke();
                this.handler.bookmark(this.item);
                return Unit.INSTANCE;
            case 4:
                this.previous.invoke();
                this.handler.deleteStatus(this.item);
                return Unit.INSTANCE;
            case 5:
                this.previous.invoke();
                this.handler.copyLink(this.item);
                return Unit.INSTANCE;
            case 6:
                this.previous.invoke();
                // Kind 6 only pins with true. Unpinning is StatusActionRunnable kind 6.
                this.handler.setPinned(this.item, true);
                return Unit.INSTANCE;
            case 7:
                this.previous.invoke();
                // Kind 7 passes false and the default branch passes true as the second argument,
                // so any kind above 7 behaves like the true case.
                this.handler.setVisibility(this.item, false, Visibility.PRIVATE, null);
                return Unit.INSTANCE;
            default:
                this.previous.invoke();
                this.handler.setVisibility(this.item, true, Visibility.PRIVATE, null);
                return Unit.INSTANCE;
        }
    }
}
