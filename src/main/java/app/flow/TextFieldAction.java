/*
 * Runs one drag step on AccountViewModel with two captured LongBox values. Kinds 1 and 2 call
 * applyDrag, and kind 0 and every other kind call finishDrag. Each call passes the view model,
 * arg0 and arg1 in that order.
 */
package app.flow;

import app.base.VoidResult;

import app.functions.Action0;

import app.refs.LongBox;

public final class TextFieldAction implements Action0 {
    public final int kind;
    public final LongBox arg0;
    public final AccountViewModel state;
    public final LongBox arg1;

    public TextFieldAction(LongBox arg0, AccountViewModel state, LongBox arg1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.state = state;
        this.arg1 = arg1;
    }

    /**
     * Sets the same fields as the other constructor; only the order of the view model and the
     * second box in the parameter list differs.
     */
    public TextFieldAction(LongBox arg0, LongBox arg1, AccountViewModel state, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AccountViewModel viewModel = this.state;
                LongBox arg2 = this.arg1;
                AccountViewModel.finishDrag(viewModel, this.arg0, arg2);
                break;
            }
            case 1: {
                LongBox arg2 = this.arg1;
                AccountViewModel.applyDrag(this.state, this.arg0, arg2);
                break;
            }
            case 2: {
                LongBox arg2 = this.arg1;
                AccountViewModel.applyDrag(this.state, this.arg0, arg2);
                break;
            }
            default: {
                AccountViewModel viewModel = this.state;
                LongBox arg2 = this.arg1;
                AccountViewModel.finishDrag(viewModel, this.arg0, arg2);
                break;
            }
        }
        return VoidResult.INSTANCE;
    }
}
