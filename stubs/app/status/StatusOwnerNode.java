// Stand-in under an invented name: the concrete clickable node (see StatusOwner).
package app.status;

import kotlin.jvm.functions.Function0;

public final class StatusOwnerNode extends StatusOwner {
    public StatusOwnerNode(boolean enabled, Function0<?> listener) {
        super(enabled, listener);
    }
}
