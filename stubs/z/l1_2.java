// Stand-in under an invented name: an R8 enum switch map animation-core kept in z.l1_2 (a = the mapping,
// read and unused by the caller).
package z;

public final class l1_2 {
    private l1_2() {
    }

    public static final int[] a = new int[0];
}
