// Stand-in under an invented name: a foundation-internal node helper R8 left in node.FlingHelper:
// fling(node) = the node's position source; getValue(origin) = the node's position in the root plus
// origin (packed Offsets).
package node;

public final class FlingHelper {
    private FlingHelper() {
    }

    public static final class Position {
        public long rootPosition;

        public long getValue(long origin) {
            return geometry.Offset.plus(rootPosition, origin);
        }
    }

    private static final java.util.WeakHashMap<Object, Position> positions = new java.util.WeakHashMap<>();

    public static Position fling(Object node) {
        synchronized (positions) {
            return positions.computeIfAbsent(node, key -> new Position());
        }
    }
}
