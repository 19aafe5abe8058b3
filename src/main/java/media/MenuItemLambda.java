package media;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A top bar's item; only kind 3 is named (app.flow.ComposeActionLambda case 7, the scheduled posts'
 * top bar): the navigation icon, MenuItems.NavigateUpButton. The byte is R8's marker of this
 * constructor form.
 */
public final class MenuItemLambda implements Function2 {
    private final ComponentActivity activity;
    private final int kind;

    public MenuItemLambda(ComponentActivity activity, int kind, byte marker) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        if (kind != 3) throw new IllegalStateException("no menu item of kind " + kind);
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MenuItems.NavigateUpButton(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
