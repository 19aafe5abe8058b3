// Stand-in under an invented name: app.functions.Receiver is Media3's ListenerSet.Event, the one-method
// callback a listener set hands each listener to (invoke(listener)). Media3 is not in this build.
package app.functions;

public interface Receiver {
    void invoke(Object listener);
}
