// Stand-in under an invented name: hj.k_2 is kotlin.jvm.internal.Intrinsics as R8 left it; the code
// calls a = Intrinsics.areEqual, handed on here.
package hj;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
