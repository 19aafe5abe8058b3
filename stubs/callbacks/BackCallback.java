// Stand-in under an invented name: activity-compose's back callback (an OnBackPressedCallback, kind 1):
// a back press runs the holder's current action (its `action` field, a Function0); handle() takes the
// callback out of its dispatcher.
package callbacks;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public class BackCallback extends OnBackPressedCallback {
    private final int kind;
    private final Object holder;

    public BackCallback(int kind, Object holder) {
        super(false);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void handleOnBackPressed() {
        Object action;
        try {
            action = holder.getClass().getField("action").get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("back callback holder without an action field", e);
        }
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        }
    }

    public void handle() {
        remove();
    }
}
