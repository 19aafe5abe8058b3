// Stand-in under an invented name: Compose runtime's State holding another State (InfiniteTransition's
// play-time override in app.flow.CompositeLambda's frame callback; null when none).
package app.runtime;

public interface ListHolder extends androidx.compose.runtime.State<Object> {
}
