/*
 * Blocks the stored status's author through the handler when invoked, returning Unit as a Kotlin
 * no-argument function.
 */
package app.poll.ui;

import actions.EntryActions;
import com.fenbevex.calreno.entity.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A status menu confirmation's action on the status's author; kind 9 (StatusAccountAction's) blocks the author. */
public final class DeleteStatusAction implements Function0 {
    public final int kind;
    public final EntryActions handler;
    public final Status status;

    public DeleteStatusAction(EntryActions handler, Status status, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.status = status;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind is checked only here, not in the constructor, so an instance with any other
        // kind builds fine and throws on its first call.
        if (this.kind != 9) {
            throw new IllegalStateException("DeleteStatusAction kind " + this.kind);
        }
        this.handler.blockAccount(this.status);
        return Unit.INSTANCE;
    }
}
