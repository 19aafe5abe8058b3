package app.poll.ui;

import gj.Function0;
import gj.Function1;
import qi.Function;

/**
 * Variant 0 ignores the annotation and calls a Function0. Any other variant forwards a from g3.m
 * annotations to a Function1 and drops all other annotations.
 */
public final class EventCallback implements g3.o_2 {
    public final int variant;
    public final Function callback;

    public EventCallback(Function callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void a(g3.n_2 annotation) {
        switch (variant) {
            case 0:
                {
                    ((Function0) callback).invoke();
                    return;
                }
            default:
                {
                    Function1 function1 = (Function1) callback;
                    if (annotation instanceof g3.m) {
                        function1.invoke(((g3.m) annotation).a);
                    }
                    return;
                }
        }
    }
}
