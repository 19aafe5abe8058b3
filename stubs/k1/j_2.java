// Stand-in under an invented name: runtime's internal RememberObserverHolder (the remembered
// RememberObserver a slot holds).
package k1;

import androidx.compose.runtime.RememberObserver;

public final class j_2 {
    public final RememberObserver wrapped;

    public j_2(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
