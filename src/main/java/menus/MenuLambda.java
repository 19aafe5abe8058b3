package menus;

import actions.EntryActions;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.poll.ui.ScopeHolder;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.entity.Status;
import dialogs.ConfirmDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The status menu's pieces on the author. Kinds 15 and 16 (ScopeHolder, action) are the dialog content
 * StatusBookmarkAction puts in the menu's dialog slot: 15 asks whether to follow the author, 16 whether
 * to open their profile; confirming runs the action, either button empties the slot. Kind 17
 * (EntryActions, Status) is the action that mutes the status's author.
 */
public final class MenuLambda implements Function0, Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 17) {
            throw new IllegalStateException("MenuLambda kind " + this.kind + " is content, not an action");
        }
        ((EntryActions) this.first).muteAccount((Status) this.second);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (this.kind != 15 && this.kind != 16) {
            throw new IllegalStateException("MenuLambda kind " + this.kind + " is an action, not content");
        }
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean follow = this.kind == 15;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ScopeHolder holder = (ScopeHolder) this.first;
        ConfirmDialogKt.ConfirmDialog(context.getString(follow ? R.string.dialog_follow_author : R.string.dialog_open_profile),
                context.getString(follow ? R.string.action_follow : R.string.action_view_profile), (Function0) this.second, () -> {
                    holder.state.setValue(null);
                    return Unit.INSTANCE;
                }, composer, 0);
        return Unit.INSTANCE;
    }
}
