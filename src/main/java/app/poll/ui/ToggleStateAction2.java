/*
 * Action that flips a remembered boolean state. All four branches of `invoke` do the same read,
 * negate and write, so `type` does not change behaviour.
 */
package app.poll.ui;

import functions.Action0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleStateAction2 implements Action0 {
    public final int type;
    /**
     * Must hold a non-null Boolean: null throws `NullPointerException` when unboxed, and any other
     * type throws `ClassCastException`.
     */
    public final MutableState state;

    public ToggleStateAction2(int type, MutableState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MutableState listHolder = this.state;
                // The read and write are separate steps, so two calls in a row flip the value
                // twice, for example false to true and back to false.
                listHolder.setValue(Boolean.valueOf(!((Boolean) listHolder.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                MutableState listHolder2 = this.state;
                listHolder2.setValue(Boolean.valueOf(!((Boolean) listHolder2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                MutableState listHolder3 = this.state;
                listHolder3.setValue(Boolean.valueOf(!((Boolean) listHolder3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableState listHolder4 = this.state;
                listHolder4.setValue(Boolean.valueOf(!((Boolean) listHolder4.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
