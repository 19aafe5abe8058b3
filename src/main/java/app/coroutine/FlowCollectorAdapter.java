/*
 * Makes a flow that collects from flow.i and passes each emission through a MappingCollector
 * wrapped around the caller's collector, with the mode chosen by kind: 0 uses mode 0, 1 uses mode
 * 4, any other value uses mode 5.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import uj.y0_2;

public final class FlowCollectorAdapter implements Flow {

    public final y0_2 flow;
    public final int kind;

    public FlowCollectorAdapter(y0_2 flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                Object result = flow.i.collect(new MappingCollector(collector, 0), continuation);
                // A suspended result is returned as is so the caller suspends; any completed
                // result is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                Object result2 = flow.i.collect(new MappingCollector(collector, 4), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                Object result3 = flow.i.collect(new MappingCollector(collector, 5), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }
}
