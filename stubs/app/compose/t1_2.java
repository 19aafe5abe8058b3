// Stand-in under an invented name: foundation's internal ScrollingLogic (no public API), with the
// members R8 left: k = the scope scrolls run in, h(delta) = toOffset, e(offset) = reverseIfNeeded,
// g(offset) = toFloat, c(scope, delta, source) = scroll by delta in that scope and give back the
// consumed offset. Offsets are packed (x in the high 32 bits).
package app.compose;

import androidx.compose.foundation.gestures.ScrollScope;

public class t1_2 {
    public boolean vertical = true;
    public boolean reverseDirection;
    public ScrollScope k;

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public long h(float delta) {
        return vertical ? pack(0f, delta) : pack(delta, 0f);
    }

    public long e(long offset) {
        return reverseDirection ? pack(-x(offset), -y(offset)) : offset;
    }

    public float g(long offset) {
        return vertical ? y(offset) : x(offset);
    }

    public long c(ScrollScope scope, long delta, int source) {
        float consumed = scope.scrollBy(g(delta));
        return h(consumed);
    }
}
