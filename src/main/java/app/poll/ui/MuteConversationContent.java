/*
 * Composable content that shows a mute or unmute conversation label, chosen by status.muted when
 * it runs. invoke treats the Integer argument as the changed mask and either skips the group or
 * emits a text built from the matching string resource. The two kind branches do the same work and
 * differ only in their replace group keys.
 */
package app.poll.ui;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.entity.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MuteConversationContent implements Function2 {
    public final int kind;
    public final Status status;

    public MuteConversationContent(Status status, int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the replay wrappers in this package, this class reads the Integer value and uses
        // it to decide whether to skip.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The first argument is false only when the low two bits equal 2, as with a mask
                // of 2 or 6. When shouldExecute returns false, skipToGroupEnd keeps the previous
                // output and muted is not read again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (this.status.muted) {
                        // Each label branch opens a replace group with its own key, so switching
                        // between muted and unmuted replaces the emitted text instead of reusing
                        // the other branch's slots.
                        composer.startReplaceGroup(-584207006);
                        // a.a_2.W receives the string resource id and the composer, and its result
                        // is the first argument. Only that value and the composer are varied. The
                        // remaining arguments are the same literals in all four calls.
                        g1.v5_2.b(a.a_2.W(R.string.action_unmute_conversation, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-584104892);
                        g1.v5_2.b(a.a_2.W(R.string.action_mute_conversation, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same checks and labels as kind 0. The group keys are distinct so the two kinds
                // never share group identity.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (this.status.muted) {
                        composer.startReplaceGroup(867277189);
                        g1.v5_2.b(a.a_2.W(R.string.action_unmute_conversation, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(867395175);
                        g1.v5_2.b(a.a_2.W(R.string.action_mute_conversation, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
