// Thin interface under a readable invented name: Guava's Supplier (guava 33.5.0-android), the supplier type
// media3's ExoPlayer.Builder takes (a new load control per call) and that app.animation.DispatchFunction
// implements: get().
package app.provider;

public interface Provider extends com.google.common.base.Supplier<Object> {
    @Override
    Object get();
}
