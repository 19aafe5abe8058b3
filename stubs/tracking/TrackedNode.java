// Stand-in under an invented name: animation-core's DeferredAnimation data: key = its animation.
package tracking;

public final class TrackedNode {
    public final TrackedKey key;

    public TrackedNode(TrackedKey key) {
        this.key = key;
    }
}
