// Stand-in under an invented name: a foundation draggable state as R8 left it where its Saver reads
// the anchors: anchors.min / anchors.max = runtime.AnimatableState values.
package gestures;

public class DragState {
    public static class Anchors {
        public Object min;
        public Object max;
    }

    public final Anchors anchors = new Anchors();
}
