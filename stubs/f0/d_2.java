// Stand-in under an invented name: foundation's BringIntoViewSpec as R8 left it (one abstract
// member): a(offset, size, containerSize) = calculateScrollDistance. The default below is
// BringIntoViewSpec's default: scroll the least needed to bring the child into view.
package f0;

public class d_2 {
    public float a(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        if (offset >= 0 && trailingEdge <= containerSize) {
            return 0f;
        }
        if (offset < 0 && trailingEdge > containerSize) {
            return 0f;
        }
        if (Math.abs(offset) < Math.abs(trailingEdge - containerSize)) {
            return offset;
        }
        return trailingEdge - containerSize;
    }
}
