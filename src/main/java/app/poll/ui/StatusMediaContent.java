/*
 * Replays a ContentHelpers.StatusMediaDisplay call with the stored kind, status id, position,
 * account and action whenever it is invoked with a Composer.
 */
package app.poll.ui;

import com.fenbevex.calreno.entity.TimelineAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatusMediaContent implements Function2 {
    public final int kind;
    /**
     * Kept as a long and passed through unchanged. The kind here is a display argument, not a
     * selector of branches in this class.
     */
    public final long statusId;
    public final int position;
    public final TimelineAccount account;
    public final Function0 onAction;

    public StatusMediaContent(int kind, long statusId, int position, TimelineAccount timelineAccount, Function0 action0, int ignored) {
        this.kind = kind;
        this.statusId = statusId;
        this.position = position;
        this.account = timelineAccount;
        this.onAction = action0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // No caller mask is stored, so the mask is always just the lowest bit, 1, before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentHelpers.StatusMediaDisplay(this.kind, this.statusId, this.position, this.account, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
