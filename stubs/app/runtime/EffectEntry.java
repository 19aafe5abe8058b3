// Stand-in under an invented name: a slot the runtime notifies when its group is deactivated (runtime's
// ComposeNodeLifecycleCallback, which the slot-table walk only collects).
package app.runtime;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

public interface EffectEntry extends ComposeNodeLifecycleCallback {
}
