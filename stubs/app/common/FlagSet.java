// Thin class under a readable invented name: media3's FlagSet as the listener-set callbacks merged into
// app.animation.DispatchFunction take it (handleEvents = ListenerSet.IterationFinishedEvent.invoke);
// it holds the real FlagSet.
package app.common;

public final class FlagSet {
    public final androidx.media3.common.FlagSet flags;

    public FlagSet(androidx.media3.common.FlagSet flags) {
        this.flags = flags;
    }
}
