/*
 * Holds the arguments of one StatusActionsSheet.showActions call so that Compose can run it again.
 * Compose keeps this object for the call's restart scope; on recomposition, invoke repeats the
 * call with the same arguments and the composer it is handed.
 */
package app.poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.viewdata.StatusItem;
import config.ActionConfig;
import functions.Action0;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs StatusActionsSheet.showActions with its arguments when Compose recomposes it. */
public final class ActionsRecomposeLambda implements Function2 {
    private final StatusItem item;
    private final boolean visible;
    private final Action0 onDismiss;
    private final boolean enabled;
    private final List accounts;
    private final ActionConfig config;
    /**
     * The changed flags of the first call, reused on every re-run.
     */
    private final int changed;

    public ActionsRecomposeLambda(StatusItem item, boolean visible, Action0 onDismiss, boolean enabled, List accounts, ActionConfig config, int changed) {
        this.item = item;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.accounts = accounts;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit forces the body to run again even where its arguments look
        // unchanged; updateChangedFlags turns the stored flags into this call's flags.
        StatusActionsSheet.showActions(item, visible, onDismiss, enabled, accounts, config, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
