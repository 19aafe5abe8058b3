// Stand-in under an invented name: ui's Modifier.Node as its internal fields are read (k = kindSet,
// l_2 = aggregateChildKindSet, n = child); the real fields are internal and renamed.
package w1;

public abstract class q_2 {
    /** Bits of the node kinds this node is (0x100 = global position aware). */
    public int k;
    /** Bits of the node kinds this node and the nodes after it hold. */
    public int l_2;
    /** The next node in the chain. */
    public q_2 n;
    /** The coordinator the node is laid out by (what requireCoordinator returns). */
    public v2.x0_2 coordinator;
}
