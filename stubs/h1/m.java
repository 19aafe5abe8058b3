// Stand-in under an invented name: material3's pull-to-refresh state as its indicator reads it: a() =
// distanceFraction.
package h1;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;

public final class m {
    public final PullToRefreshState state;

    public m(PullToRefreshState state) {
        this.state = state;
    }

    public float a() {
        return state.getDistanceFraction();
    }
}
