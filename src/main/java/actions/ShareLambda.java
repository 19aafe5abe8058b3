/*
 * A Compose content lambda: invoke ignores the scope it gets and passes its stored dismiss action,
 * context, row and open flag, with the caller's composer, to StatusMenus.shareItems.
 */
package actions;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.poll.ui.StatusMenus;
import app.viewdata.StatusItem;
import functions.Action0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 2: the status menu's share entries (StatusActionsSheet's menu while its share flag is set): StatusMenus.shareItems. */
public final class ShareLambda implements Function3 {
    public final Action0 onDismiss;
    public final Context context;
    public final StatusItem item;
    public final MutableState open;
    public final int kind;

    public ShareLambda(Action0 onDismiss, Context context, StatusItem item, MutableState open, int kind) {
        this.onDismiss = onDismiss;
        this.context = context;
        this.item = item;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 2 draws anything; any other kind throws as soon as the menu is composed.
        if (kind != 2) throw new IllegalStateException("ShareLambda kind " + kind);
        // The changed flags are not passed on: shareItems always gets 0.
        StatusMenus.shareItems(onDismiss, context, item, open, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
