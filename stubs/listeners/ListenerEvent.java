// Thin class under an invented name: listeners.ListenerEvent is media3's ListenerSet.Event (media3-common
// 1.4.1), the event a player queues for each of its listeners, as the player listener lambdas merged into
// statuslist.CallbackAdapter implement it: invoke(listener), the real member itself.
package listeners;

import androidx.media3.common.util.ListenerSet;

public interface ListenerEvent extends ListenerSet.Event<Object> {
    @Override
    void invoke(@androidx.annotation.Nullable Object listener);
}
