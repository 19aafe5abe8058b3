// Stand-in under an invented name: foundation's internal ContentInViewNode (the bring-into-view
// responder of a scrollable; no public API). Fields as the callers read them: z = pending requests,
// D = viewport size (packed IntSize), B = tracking the focused child, x = the scrolling logic,
// y = reverse direction. Z0 = isMaxVisible, Y0 = focused child bounds, b1 = relocation offset
// (packed Offset), X0 = calculateScrollDelta.
package f0;

import androidx.compose.ui.geometry.Rect;

public class h {
    public final a_2 z = new a_2();
    public long D;
    public boolean B;
    public boolean y;
    public app.compose.t1_2 x;

    public boolean vertical = true;
    public d_2 spec = new d_2();
    public Rect focusedChildBounds;

    private static float width(long size) {
        return (float) (int) (size >> 32);
    }

    private static float height(long size) {
        return (float) (int) size;
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The offset that brings bounds into a container of the given size. */
    public long b1(long size, Rect bounds) {
        if (vertical) {
            return offset(0f, spec.a(bounds.getTop(), bounds.getBottom() - bounds.getTop(), height(size)));
        }
        return offset(spec.a(bounds.getLeft(), bounds.getRight() - bounds.getLeft(), width(size)), 0f);
    }

    /** True when bounds need no scrolling within a container of the given size. */
    public boolean Z0(long size, Rect bounds) {
        long relocation = b1(size, bounds);
        return Math.abs(Float.intBitsToFloat((int) (relocation >> 32))) <= 0.5f
                && Math.abs(Float.intBitsToFloat((int) relocation)) <= 0.5f;
    }

    public Rect Y0() {
        return focusedChildBounds;
    }

    /** How far to scroll so that the newest request (or the focused child) comes into view. */
    public static float X0(h node, d_2 spec) {
        if (node.D == 0L) {
            return 0f;
        }
        Rect target = null;
        m1.e_2 requests = node.z.a;
        for (int index = requests.k - 1; index >= 0 && target == null; index--) {
            target = (Rect) ((g_2) requests.i[index]).a.a();
        }
        if (target == null) {
            if (!node.B) {
                return 0f;
            }
            target = node.Y0();
            if (target == null) {
                return 0f;
            }
        }
        if (node.vertical) {
            return spec.a(target.getTop(), target.getBottom() - target.getTop(), height(node.D));
        }
        return spec.a(target.getLeft(), target.getRight() - target.getLeft(), width(node.D));
    }
}
