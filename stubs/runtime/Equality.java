// Stand-in under an invented name: runtime.Equality is kotlin.jvm.internal.Intrinsics as the code names it:
// compareInt compareLong hand on to Intrinsics.areEqual / compare.
package runtime;

public final class Equality {
    private Equality() {
    }

    public static int compareInt(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    public static int compareLong(long a, long b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
