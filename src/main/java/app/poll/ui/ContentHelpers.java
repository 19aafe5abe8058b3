package app.poll.ui;

import java.util.List;

import actions.EntryActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.viewdata.StatusItem;
import com.fenbevex.calreno.entity.TimelineAccount;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A status row's pictures: its media grid and its author's avatar, re-run by AttachmentDisplayContent and StatusMediaContent. */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    /**
     * The row's media [attachments] as a grid of previews (MediaRows.attachmentGrid), shown while [expanded] (the
     * media aren't hidden); a tap on one runs [onClick] with the attachment and its index, while [enabled]. The row
     * hands no [actions]: its taps go through [onClick].
     */
    public static void AttachmentDisplay(StatusItem item, EntryActions actions, boolean expanded, List attachments, Modifier modifier,
            Function2 onClick, boolean enabled, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1706208443);
        MediaRows.attachmentGrid(expanded, attachments, modifier, onClick, enabled, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentDisplayContent(item, actions, expanded, attachments, modifier, onClick, enabled, changed, defaults));
        }
    }

    /**
     * The avatar of [account] in a status row's header (AccountAvatars.avatarPicture): its still picture, [size] dp
     * square with corners of [corner] dp, the plain shape in the packed colour [placeholder] showing while it loads or
     * where it fails; a tap runs [onClick].
     */
    public static void StatusMediaDisplay(int size, long placeholder, int corner, TimelineAccount account, Function0 onClick,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(1130672262);
        AccountAvatars.statusAvatar(size, placeholder, corner, account, onClick, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusMediaContent(size, placeholder, corner, account, onClick, changed));
        }
    }
}
