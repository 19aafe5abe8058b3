// Stand-in under an invented name: ui-text's internal TypefaceDirtyTrackerLinkedList (no public API):
// a resolved typeface result kept with the list of earlier ones; l_2 = the typeface it resolved to.
package a1;

public class a_2 {
    public final k3.s_2 result;
    public final a_2 next;
    public final Object l_2;

    public a_2(k3.s_2 result, a_2 next) {
        this.result = result;
        this.next = next;
        this.l_2 = result.i;
    }
}
