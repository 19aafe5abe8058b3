// Stand-in under an invented name: the runtime-side sender that forwards each value to its
// consumer (app.core.SuspendLambdaDispatcher kind 26: emit(value)).
package app.recompose;

import kotlin.jvm.functions.Function1;

public final class FlowCollector {
    private final Function1<Object, ?> sink;

    public FlowCollector(Function1<Object, ?> sink) {
        this.sink = sink;
    }

    public void emit(Object value) {
        sink.invoke(value);
    }
}
