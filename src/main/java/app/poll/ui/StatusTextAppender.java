/*
 * A semantics block that sets the content description to the status account's name, a space and
 * the stored suffix. All four kind branches build the same string, so kind does not change the
 * result.
 */
package app.poll.ui;

import com.fenbevex.calreno.entity.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class StatusTextAppender implements Function1 {
    public final int kind;
    public final Status status;
    public final String suffix;

    public StatusTextAppender(Status status, String str, int kind) {
        this.kind = kind;
        this.status = status;
        this.suffix = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver drawScope = (SemanticsPropertyReceiver) obj;
        switch (this.kind) {
            case 0:
                // The string is built with plain concatenation when invoked. For example, name A
                // and suffix b give "A b". A null suffix becomes the text null, while account must
                // be non-null or the call throws.
                SemanticsPropertiesKt.setContentDescription(drawScope, this.status.account.getName() + " " + this.suffix);
                break;
            case 1:
                SemanticsPropertiesKt.setContentDescription(drawScope, this.status.account.getName() + " " + this.suffix);
                break;
            case 2:
                SemanticsPropertiesKt.setContentDescription(drawScope, this.status.account.getName() + " " + this.suffix);
                break;
            default:
                SemanticsPropertiesKt.setContentDescription(drawScope, this.status.account.getName() + " " + this.suffix);
                break;
        }
        return Unit.INSTANCE;
    }
}
