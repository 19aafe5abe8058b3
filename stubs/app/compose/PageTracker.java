// Stand-in under an invented name: foundation's FlingBehavior, as the fling (app.flow.CompositeLambda
// case 1) captures it (only checked non-null).
package app.compose;

public interface PageTracker extends androidx.compose.foundation.gestures.FlingBehavior {
}
