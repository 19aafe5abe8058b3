// Stand-in under an invented name: Media3 1.4.1's Util.binarySearchCeil(array, value, inclusive,
// stayInBounds = false), as app.pool.ResourcePool kind 4 (a WebVTT subtitle, Media3's WebvttSubtitle)
// finds the next cue time: the index of the first element above value (at or above when inclusive),
// the array's length when there is none.
package state;

import androidx.media3.common.util.Util;

public final class LifecycleObserverCoroutine {
    private LifecycleObserverCoroutine() {
    }

    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
