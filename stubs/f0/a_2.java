// Stand-in under an invented name: foundation's BringIntoViewRequestPriorityQueue (internal): a = the
// queued requests (f0.g_2).
package f0;

public final class a_2 {
    public final m1.e_2 a = new m1.e_2(0, new g_2[16]);
}
