package ui.backhandler;

import androidx.compose.runtime.DisposableEffectScope;

/** Disables the holder's back callbacks when invoked. */
public final class BackCallbackRemover {

    public final BackCallbackHolder holder;

    public BackCallbackRemover(DisposableEffectScope scope, BackCallbackHolder callbacks) {
        this.holder = callbacks;
    }

    /** Disable back callbacks. */
    public final void disable() {
        this.holder.backCallback.setEnabled(false);
        this.holder.eventCallback.setEnabled(false);
    }
}
