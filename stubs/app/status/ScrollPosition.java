// Stand-in under an invented name: foundation's ScrollState as its Saver restores it from the
// saved scroll value (app.core.ActionDispatcher kind 6); the restored ScrollState is `state`.
package app.status;

import androidx.compose.foundation.ScrollState;

public final class ScrollPosition {
    public final ScrollState state;

    public ScrollPosition(int value) {
        this.state = new ScrollState(value);
    }
}
