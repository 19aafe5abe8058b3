// Stand-in under an invented name: foundation's ScrollingLogic (internal): d = the scroll orientation.
package f0;

import androidx.compose.foundation.gestures.Orientation;

public final class t1_2 {
    public Orientation d;

    public t1_2(Orientation orientation) {
        this.d = orientation;
    }
}
