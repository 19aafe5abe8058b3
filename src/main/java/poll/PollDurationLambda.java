/*
 * Adapts MuteDialog.MuteDialogText to a two-argument function that Compose calls with its Composer
 * and change flags, and passes the six captured values on unchanged.
 */
package poll;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The mute dialog's text (app.flow.ComposeActionLambda case 13): MuteDialog.MuteDialogText. */
public final class PollDurationLambda implements Function2 {
    private final String name;
    private final MutableState hideNotifications;
    private final MutableState expanded;
    private final MutableState durationText;
    private final String[] names;
    private final MutableIntState selected;

    /**
     * The states are kept as references, so the text and the buttons given the same objects see
     * each other's writes.
     */
    public PollDurationLambda(String name, MutableState hideNotifications, MutableState expanded, MutableState durationText, String[] names, MutableIntState selected) {
        this.name = name;
        this.hideNotifications = hideNotifications;
        this.expanded = expanded;
        this.durationText = durationText;
        this.names = names;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // With changed 2, (2 & 3) == 2 and bit 0 is clear, so the composer may skip. With changed
        // 0 the test is true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MuteDialog.MuteDialogText(name, hideNotifications, expanded, durationText, names, selected, composer, 0);
        } else {
            // A skip must still close the group so the composer's positions stay in step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
