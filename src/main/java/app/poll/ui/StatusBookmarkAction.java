/*
 * Action that runs the stored action, then writes new composable content into viewModel.state.
 * That content is a MenuLambda wrapping a StatusActionRunnable for the same handler and item. Kind
 * 0 uses runnable kind 17, which calls setFollowing, with MenuLambda kind 15. Any other kind uses
 * runnable kind 19, which calls openProfile, with MenuLambda kind 16.
 */
package app.poll.ui;

import actions.EntryActions;
import app.viewdata.StatusItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import menus.MenuLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StatusBookmarkAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final ScopeHolder viewModel;
    public final EntryActions handler;
    public final StatusItem item;

    public StatusBookmarkAction(Function0 action0, ScopeHolder viewModelHolder, EntryActions entryActions, StatusItem entrySource, int kind) {
        this.kind = kind;
        this.action = action0;
        this.viewModel = viewModelHolder;
        this.handler = entryActions;
        this.item = entrySource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // action runs first, and setting state is the last step of each branch.
                this.action.invoke();
                // The runnable is not invoked here. It is only handed to MenuLambda along with the
                // same ScopeHolder.
                StatusActionRunnable listAction = new StatusActionRunnable(this.handler, this.item, 17);
                ScopeHolder viewModel = this.viewModel;
                MenuLambda menuLambda = new MenuLambda(15, viewModel, listAction);
                // Each branch uses its own fixed key for composableLambdaInstance, and true makes
                // the lambda tracked.
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1484041627, true, menuLambda);
                viewModel.state.setValue(content);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                StatusActionRunnable popAction = new StatusActionRunnable(this.handler, this.item, 19);
                ScopeHolder viewModelHolder = this.viewModel;
                MenuLambda menuLambda2 = new MenuLambda(16, viewModelHolder, popAction);
                ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(1181235594, true, menuLambda2);
                viewModelHolder.state.setValue(content2);
                return Unit.INSTANCE;
        }
    }
}
