// Stand-in under an invented name: app.refs.Equality is kotlin.jvm.internal.Intrinsics as the code names it:
// equal hand on to Intrinsics.areEqual / compare.
package app.refs;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
