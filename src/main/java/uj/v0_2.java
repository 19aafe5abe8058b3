/*
 * Flow collector that is also a z0_2, adding g, i, and a k that returns a StateFlow.
 */
package uj;

public interface v0_2 extends z0_2, kotlinx.coroutines.flow.FlowCollector {
    @Override
    Object emit(Object value, kotlin.coroutines.Continuation continuation);

    void g();

    boolean i(Object value);

    kotlinx.coroutines.flow.StateFlow k();
}
