// Stand-in under a readable invented name: the player listener as the listener-set callbacks merged into
// app.animation.DispatchFunction call it: onEventBundle = onEvents (R8 dropped the player argument),
// onError = onPlayerError, onUpdate = the no-argument callback of kind 27's event.
package app.common;

import app.playback.PlaybackFailure;

public interface PlayerEventListener {
    void onEventBundle(EventBundle events);

    void onError(PlaybackFailure error);

    void onUpdate();
}
