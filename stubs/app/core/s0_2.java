// Stand-in under an invented name: a foundation text-field modifier node read by
// app.core.SwitchContinuation kind 0 (v = its flag, B = its cursor-blink restarter, d()); a
// composition-local consumer node (it reads LocalWindowInfo).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public final class s0_2 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    /** Restarts the cursor blink (d()). */
    public static final class Blink {
        public long restartedAt;

        public void d() {
            restartedAt = System.nanoTime();
        }
    }

    public final Blink B = new Blink();
    public boolean v;
}
