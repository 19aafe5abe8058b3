/*
 * Action that flips a Boolean held in a k1.x0_2 state and then sets field l of the stored x3.m to
 * true. All three kind branches contain the same code.
 */
package app.poll.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateAction extends Lambda implements Function0 {
    public final int kind;
    public final k1.x0_2 state;
    public final x3.m owner;

    public ToggleStateAction(k1.x0_2 mutableState, x3.m measureState, int kind) {
        super(0);
        this.kind = kind;
        this.state = mutableState;
        this.owner = measureState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                k1.x0_2 listHolder = this.state;
                // Reads the current value and writes its negation, e.g. true becomes false. The
                // value must be a non-null Boolean, or the cast and unboxing throw.
                listHolder.setValue(Boolean.valueOf(!((Boolean) listHolder.getValue()).booleanValue()));
                // l is set after the toggle on every call and is never reset here, so repeated
                // calls keep it true.
                this.owner.l = true;
                return Unit.INSTANCE;
            }
            case 1: {
                k1.x0_2 listHolder = this.state;
                listHolder.setValue(Boolean.valueOf(!((Boolean) listHolder.getValue()).booleanValue()));
                this.owner.l = true;
                return Unit.INSTANCE;
            }
            default: {
                k1.x0_2 listHolder = this.state;
                listHolder.setValue(Boolean.valueOf(!((Boolean) listHolder.getValue()).booleanValue()));
                this.owner.l = true;
                return Unit.INSTANCE;
            }
        }
    }
}
