// Stand-in under a readable invented name: a one-method listener callback, invoke(listener), that R8 kept as
// its own interface beside media3's ListenerSet.Event (app.functions.Receiver); app.animation.DispatchFunction
// implements both with the one invoke.
package app.state;

public interface EventInvoker {
    void invoke(Object listener);
}
