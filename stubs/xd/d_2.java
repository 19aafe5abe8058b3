// Thin interface under an invented name: Guava's com.google.common.base.Predicate (guava 33.5.0-android)
// as app.dispatch.ActionDispatcher implements it (apply = media3 DefaultTrackSelector's audio format filter).
package xd;

public interface d_2 extends com.google.common.base.Predicate<Object> {
}
