// Stand-in under an invented name: the pointer change a foundation drag callback gets (Java can't hold
// PointerInputChange's consume state here): reset() consumes the change.
package pointer;

public class ScrollStateHolder {
    public boolean consumed;

    public void reset() {
        consumed = true;
    }
}
