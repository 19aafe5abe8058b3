/*
 * Flow collector that scrolls the given list to its first item at offset zero for each emitted
 * value; both kinds do the same. The suspension marker is returned when the scroll suspends, so
 * collection resumes only after the scroll finishes.
 */
package app.jobs;

import androidx.compose.foundation.lazy.LazyListState;

public final class SuspendCallback implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final LazyListState target;

    public SuspendCallback(LazyListState listState, int kind) {
        this.kind = kind;
        this.target = listState;
    }

    @Override
    public final Object emit(Object value, final kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object result = this.target.scrollToItem(0, 0, continuation);
                return result == wi.a_2.COROUTINE_SUSPENDED ? result : qi.m.a;
            default:
                Object result2 = this.target.scrollToItem(0, 0, continuation);
                return result2 == wi.a_2.COROUTINE_SUSPENDED ? result2 : qi.m.a;
        }
    }
}
