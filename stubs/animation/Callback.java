// Stand-in under an invented name: Compose animation-core's Easing (1.8.2), as the tween spec merged into
// app.widgets.MultiTypeHolder (kind 21) takes it.
package animation;

import androidx.compose.animation.core.Easing;

public interface Callback extends Easing {
}
