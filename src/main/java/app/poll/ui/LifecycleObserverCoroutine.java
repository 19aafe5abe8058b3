package app.poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.fenbevex.calreno.entity.Attachment;
import kotlin.jvm.functions.Function0;

/** One attachment's preview in a status row's media grid (MediaRows.attachmentPreview), re-run by AttachmentPreviewContent. */
public final class LifecycleObserverCoroutine {
    private LifecycleObserverCoroutine() {
    }

    /**
     * The preview picture of [attachment], [height] dp high: a tap runs [onClick], a long press [onLongClick] (none when
     * null), while [enabled]; a [selected] one is outlined.
     */
    public static void AttachmentPreview(Attachment attachment, Function0 onClick, Function0 onLongClick, boolean enabled, boolean selected,
            Modifier modifier, int height, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-377010474);
        MediaRows.attachmentPreview(attachment, onClick, onLongClick, enabled, selected, modifier, height, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentPreviewContent(attachment, onClick, onLongClick, enabled, selected, modifier, height, changed, defaults));
        }
    }
}
