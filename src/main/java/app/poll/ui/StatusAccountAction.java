/*
 * Action that first runs the stored action, then builds new composable content and writes it into
 * viewModel.state. Kind 0 wraps a ComposeAction holding a MenuLambda for the handler and status.
 * Any other kind wraps an app.flow.ComposeActionLambda holding a DeleteStatusAction. Both kinds
 * read the account username at invoke time and hand it to the content.
 */
package app.poll.ui;

import com.fenbevex.calreno.entity.Status;

import actions.EntryActions;
import dialogs.ComposeAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import menus.MenuLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StatusAccountAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final ScopeHolder viewModel;
    public final Status status;
    public final EntryActions handler;

    public StatusAccountAction(Function0 action0, ScopeHolder viewModelHolder, Status status, EntryActions entryActions, int kind) {
        this.kind = kind;
        this.action = action0;
        this.viewModel = viewModelHolder;
        this.status = status;
        this.handler = entryActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // action runs before anything else, and the state write comes last, so state ends
                // up holding the composable built here.
                this.action.invoke();
                String accountName = this.status.account.username;
                // 17 selects MenuLambda's branch for this handler and status. The menu is only
                // built here and is not run.
                MenuLambda menuLambda = new MenuLambda(17, this.handler, this.status);
                ScopeHolder viewModel = this.viewModel;
                // The ComposeAction receives the same ScopeHolder whose state is set below, along
                // with the menu and the username; 13 is its kind.
                ComposeAction composeAction = new ComposeAction(viewModel, menuLambda, accountName, 13);
                // Each branch passes its own fixed key to composableLambdaInstance, and true makes
                // the lambda tracked. Reusing one key for both branches would give their contents
                // the same identity.
                ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-944609718, true, composeAction);
                viewModel.state.setValue(composable);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                String accountName2 = this.status.account.username;
                DeleteStatusAction deleteStatusAction = new DeleteStatusAction(this.handler, this.status, 9);
                ScopeHolder viewModel2 = this.viewModel;
                // Here the username comes before the delete action, the reverse of ComposeAction's
                // parameter order in kind 0; 12 is the kind.
                app.flow.ComposeActionLambda composeAction2 = new app.flow.ComposeActionLambda(viewModel2, accountName2, deleteStatusAction, 12);
                ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(421087743, true, composeAction2);
                viewModel2.state.setValue(composable2);
                return Unit.INSTANCE;
        }
    }
}
