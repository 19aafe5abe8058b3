// Stand-in under an invented name: vi.i_2 is kotlin.coroutines.EmptyCoroutineContext as R8 left it;
// the code reads its one instance as vi.i_2.i.
package vi;

public final class i_2 {
    public static final kotlin.coroutines.EmptyCoroutineContext i = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
