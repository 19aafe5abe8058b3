package ui.backhandler;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/** Disables the holder's back callbacks when the effect is disposed. */
public final class BackCallbackRemover implements DisposableEffectResult {

    public final BackCallbackHolder holder;

    public BackCallbackRemover(DisposableEffectScope scope, BackCallbackHolder callbacks) {
        this.holder = callbacks;
    }

    /** Disable back callbacks. */
    @Override
    public final void dispose() {
        this.holder.backCallback.setEnabled(false);
        this.holder.eventCallback.setEnabled(false);
    }
}
