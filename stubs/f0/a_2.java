// Stand-in under an invented name: foundation's internal BringIntoViewRequestPriorityQueue (no public
// API): a = its MutableVector of pending f0.g_2 requests, innermost last.
package f0;

public final class a_2 {
    public final m1.e_2 a = new m1.e_2(0, new Object[16]);
}
