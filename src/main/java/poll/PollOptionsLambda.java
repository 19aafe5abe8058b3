/*
 * Adapts MuteDialog.MuteButton to a Compose content function and passes on the holder, the
 * durations, the callback and the shared choice states.
 */
package poll;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.poll.ui.ScopeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The mute dialog's confirm button (app.flow.ComposeActionLambda case 13): MuteDialog.MuteButton. */
public final class PollOptionsLambda implements Function2 {
    private final ScopeHolder holder;
    private final int[] durations;
    /**
     * Gets the hide-notifications flag and then the chosen duration when Mute is clicked.
     */
    private final Function2 mute;
    private final MutableIntState selected;
    private final MutableState hideNotifications;

    public PollOptionsLambda(ScopeHolder holder, int[] durations, Function2 mute, MutableIntState selected, MutableState hideNotifications) {
        this.holder = holder;
        this.durations = durations;
        this.mute = mute;
        this.selected = selected;
        this.hideNotifications = hideNotifications;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // This is the same skip test as the dialog text: low two bits of 2 allow a skip, and any
        // other value runs the button.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // mute::invoke wraps the Java Function2 as the Kotlin function type MuteButton takes,
            // and MuteButton ignores its result.
            MuteDialog.MuteButton(holder, durations, mute::invoke, selected, hideNotifications, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
