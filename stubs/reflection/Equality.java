// Stand-in under an invented name: reflection.Equality is kotlin.jvm.internal.Intrinsics as the code names it:
// areEqual hand on to Intrinsics.areEqual / compare.
package reflection;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
