// Stand-in under an invented name: runtime's ComposeNodeLifecycleCallback (a node told of its
// reuse, deactivation and release).
package k1;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

public interface y1_2 extends ComposeNodeLifecycleCallback {
}
