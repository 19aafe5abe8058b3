// Thin interface under a readable invented name: media3 1.4.1's ListenerSet.IterationFinishedEvent as
// app.animation.DispatchFunction implements it: handleEvents(listener, flags) gets the flags under their
// readable name (app.common.FlagSet, over the real FlagSet).
package app.state;

import androidx.media3.common.util.ListenerSet;

import app.common.FlagSet;

public interface EventHandler extends ListenerSet.IterationFinishedEvent<Object> {
    void handleEvents(Object listener, FlagSet flags);

    @Override
    default void invoke(Object listener, androidx.media3.common.FlagSet flags) {
        handleEvents(listener, new FlagSet(flags));
    }
}
