package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that hands on to the action it wraps (kind 6: a poll option's row, whose click
 * picks the option as its radio button or check box does).
 */
public final class CallbackFunction implements gj.a_2 {
    public final int kind;
    public final Function0 action;

    public CallbackFunction(int kind, Function0 action) {
        if (kind != 6) {
            throw new IllegalArgumentException("CallbackFunction kind " + kind + " is not a poll option's click");
        }
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object a() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
