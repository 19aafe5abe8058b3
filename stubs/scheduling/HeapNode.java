// Stand-in under a readable invented name for an entry of Okio's timeout heap (okio.AsyncTimeout as its
// PriorityQueue holds it, okio 3.16.1; timeoutAt and index are internal), reached by
// app.widgets.MultiTypeHolder's siftUp/removeNode (a copy of that 1-based heap): time = the nanoTime the
// timeout fires at, index = its slot in the heap, -1 while not in it.
package scheduling;

public class HeapNode {
    public long time;
    public int index = -1;

    public HeapNode(long time) {
        this.time = time;
    }
}
