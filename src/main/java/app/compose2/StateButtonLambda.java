/*
 * Composes the chooser's cancel control: it reads the platform's cancel text and passes showDialog
 * a click action that clears open.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: the status menu's account chooser's button, Cancel, which closes it (its open flag cleared; StatusActionsSheet). */
public final class StateButtonLambda implements Function2 {
    public final int kind;
    public final MutableState open;

    public StateButtonLambda(int kind, MutableState open) {
        this.kind = kind;
        this.open = open;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        if (kind != 4) throw new IllegalStateException("StateButtonLambda kind " + kind);
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // Runs the body unless the low two bits of changed equal 2 and the composer permits
        // skipping; otherwise the group keeps its previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String cancel = StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0);
            dialogs.SizeUtils.showDialog(cancel, () -> {
                // Clearing open closes the chooser, as DismissLambda kind 9 does.
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, null, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
