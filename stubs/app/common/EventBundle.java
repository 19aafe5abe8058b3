// Thin class under a readable invented name: media3's Player.Events as the merged listener-set callback in
// app.animation.DispatchFunction builds it from the flags (new Player.Events(flagSet)).
package app.common;

import androidx.media3.common.Player;

public final class EventBundle {
    public final Player.Events events;

    public EventBundle(FlagSet flags) {
        this.events = new Player.Events(flags.flags);
    }
}
