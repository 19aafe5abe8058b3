package dialogs;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.poll.ui.ScopeHolder;
import com.fenbevex.calreno.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The status menu's confirmation of muting the author (StatusAccountAction): kind 13 (action, username) asks
 * whether to mute them (blocking, kind 12, is app.flow.ComposeActionLambda case 12). Confirming runs the
 * action; either button closes the dialog by emptying the menu's dialog slot.
 */
public final class ComposeAction implements Function2 {
    public final int kind;
    public final ScopeHolder holder;
    public final Object first;
    public final Object second;

    public ComposeAction(ScopeHolder holder, Object first, Object second, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind != 13) {
            throw new IllegalStateException("ComposeAction kind " + this.kind);
        }
        String username = (String) this.second;
        Function0 action = (Function0) this.first;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String text = context.getString(R.string.dialog_mute_warning, username);
        String confirm = context.getString(R.string.action_mute);
        // The first commit's confirmation in the menu's dialog slot (og.a_2.b, re-run by ComposeCallback case 3).
        app.poll.ui.PollComposables.confirmDialog(this.holder, text, confirm, action, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
