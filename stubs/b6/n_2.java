// Stand-in under an invented name: media3's FlagSet (Player.Events' flags) as the merged MediaMetricsListener
// code in app.dispatch.ActionDispatcher reads it: a = the set flags.
package b6;

import android.util.SparseBooleanArray;

public final class n_2 {
    public final SparseBooleanArray a;

    public n_2(SparseBooleanArray flags) {
        this.a = flags;
    }
}
