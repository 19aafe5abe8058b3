/*
 * Holds the arguments of one LifecycleObserverCoroutine.AttachmentPreview call and replays it when
 * invoked with a Composer. The Integer argument is only unboxed; the changed mask comes from the
 * stored changedBits instead.
 */
package app.poll.ui;

import com.fenbevex.calreno.entity.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class AttachmentPreviewContent implements Function2 {
    public final Attachment attachment;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;
    /**
     * size is an ordinary argument to AttachmentPreview. changedBits only feeds the changed mask,
     * and defaultFlags goes last, unchanged.
     */
    public final int size;
    public final int changedBits;
    public final int defaultFlags;

    public AttachmentPreviewContent(Attachment attachment, Function0 onClick, Function0 onLongClick, boolean enabled, boolean selected, Modifier modifier, int size, int changedBits, int defaultFlags) {
        this.attachment = attachment;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.size = size;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changedBits is set before updateChangedFlags, e.g. 0 becomes 1 and 6
        // becomes 7. Because the value is fixed at construction, each replay uses the same mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        LifecycleObserverCoroutine.AttachmentPreview(this.attachment, this.onClick, this.onLongClick, this.enabled, this.selected, this.modifier, this.size, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
