/*
 * Folds its argument into a shared BooleanRef. Kind 0 makes the flag true once any visited
 * ToggleNode is checked and returns the negated flag; every other kind clears the flag when a
 * gesture event carries non-empty text.
 */
package app.status;

import app.base.VoidResult;
import app.compose.ToggleNode;
import app.functions.Action1;
import app.gesture.GestureEvent;
import app.intrinsics.BooleanRef;
import app.node.TraversableNode;

public final class FlagUpdater implements Action1 {
    public final BooleanRef flag;
    public final int kind;

    public FlagUpdater(BooleanRef flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                TraversableNode node = (TraversableNode)arg;
                BooleanRef flag = this.flag;
                // The OR makes the flag sticky: for nodes unchecked, checked, unchecked the
                // returns are true, false, false.
                flag.value = flag.value || ((ToggleNode)node).checked;
                return !flag.value;
            }
            default: {
                GestureEvent valueObj = (GestureEvent)arg;
                // Empty text leaves the flag as it was.
                if (valueObj.event.value.content.text.length() > 0) {
                    this.flag.value = false;
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
