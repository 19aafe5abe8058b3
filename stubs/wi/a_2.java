// Stand-in under an invented name: wi.a_2 is kotlin.coroutines.intrinsics.CoroutineSingletons as R8
// left it; the code reads COROUTINE_SUSPENDED, the marker a suspending call returns.
package wi;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
