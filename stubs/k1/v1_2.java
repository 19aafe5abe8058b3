// Stand-in under an invented name: runtime's Recomposer as its shutdown code reads its private fields:
// b = the state lock, d = the close cause, t_2 = the state flow.
package k1;

import androidx.compose.runtime.Recomposer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class v1_2 {
    public final Object b = new Object();
    public Throwable d;
    public final MutableStateFlow t_2 = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
}
