// Stand-in under an invented name: media3's DefaultAnalyticsCollector as the merged onEvents lambda in
// app.dispatch.ActionDispatcher reads it: m = the latest event time of each event flag.
package k6;

import android.util.SparseArray;

public final class e_2 {
    public final SparseArray<a_2> m = new SparseArray<>();
}
