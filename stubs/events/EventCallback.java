// Stand-in under an invented name: activity-compose's navigation (predictive back) event callback, kept
// here as a back callback of its own: a back event runs the holder's action; handle() unregisters it.
package events;

public final class EventCallback extends callbacks.BackCallback {
    public final Object key;

    public EventCallback(Object holder, Object key) {
        super(0, holder);
        this.key = key;
    }
}
