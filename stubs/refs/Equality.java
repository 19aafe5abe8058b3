// Stand-in under an invented name: refs.Equality is kotlin.jvm.internal.Intrinsics as the code names it:
// same areEqual hand on to Intrinsics.areEqual / compare.
package refs;

public final class Equality {
    private Equality() {
    }

    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
