/*
 * Adapts StatusMenus.statusMenu to a three-argument Kotlin function: the sheet builds it once with
 * the values it captured, and each invoke composes the menu entries into the composer it is given.
 * The holder and the two MutableState fields are shared objects, so a tap on an entry writes state
 * that lives outside this object.
 */
package app.poll.ui;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.viewdata.StatusItem;
import com.fenbevex.calreno.entity.Status;
import config.ActionConfig;
import db.AccountEntity;
import functions.Action0;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The status menu's entries (StatusActionsSheet's menu): StatusMenus.statusMenu with what the sheet captured. */
public final class StatusContentLambda implements Function3 {
    private final StatusItem item;
    private final Action0 onDismiss;
    private final boolean enabled;
    private final List accounts;
    private final ActionConfig config;
    private final boolean own;
    private final AccountEntity current;
    /**
     * The dialog slot that the delete and redraft entries fill with their warning; it is shared,
     * not owned here.
     */
    private final ScopeHolder holder;
    /**
     * Set to true by the Share entry to open the share entries.
     */
    private final MutableState shareOpen;
    private final MutableState chooserOpen;

    public StatusContentLambda(StatusItem item, Status status, Action0 onDismiss, Context context, boolean enabled, List accounts,
            ActionConfig config, boolean own, AccountEntity current, ScopeHolder holder, MutableState shareOpen, MutableState chooserOpen) {
        this.item = item;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.accounts = accounts;
        this.config = config;
        this.own = own;
        this.current = current;
        this.holder = holder;
        this.shareOpen = shareOpen;
        this.chooserOpen = chooserOpen;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only the composer argument is used; the scope and changed values are dropped, and 0 is
        // passed in their place.
        StatusMenus.statusMenu(item, onDismiss, enabled, accounts, config, own, current, holder, shareOpen, chooserOpen, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
