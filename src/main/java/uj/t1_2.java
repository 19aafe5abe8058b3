/*
 * Flow collector that fails on every emit by throwing the throwable it was built with.
 */
package uj;

public final class t1_2 implements kotlinx.coroutines.flow.FlowCollector {
    public final Throwable i;

    public t1_2(Throwable i) {
        this.i = i;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        throw sneakyThrow(i);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked, and a checked exception passes out
        // unwrapped.
        throw (T) thrown;
    }
}
