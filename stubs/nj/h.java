// Stand-in under an invented name: nj.h holds a Kotlin reflection constant R8 inlined as c; the one
// reader (a moshi type built with KTypeProjection.invariant) reads it and drops it. Taken here as the
// ordinal of KVariance.INVARIANT, the variance that type uses.
package nj;

public final class h {
    public static final int c = kotlin.reflect.KVariance.INVARIANT.ordinal();

    private h() {
    }
}
