package a1;

import androidx.paging.PageEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The page-event step of a paged list's view model (MultiSuspendLambda cases 0 and 2 map the flow of
 * PagingData's page events with it): each event keeps only the rows the view model's filter lets
 * through (PageEvent.filter; events without rows pass as they are). Kind 3: owner is the timeline's
 * app.coroutine.ComposeLayoutState; kind 8: tf.i_2.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class t extends xi.i_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object owner;
    private Object event;
    private int label;

    public t(int kind, Object owner, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((t) p(value, (Continuation) completion)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation p(Object value, Continuation completion) {
        t step = new t(kind, owner, completion);
        step.event = value;
        return step;
    }

    @Override
    public Object s(Object result) {
        i9.w_2.C(result);
        if (label != 0) {
            // Resumed after the filter suspended: result is the filtered event.
            return result;
        }
        label = 1;
        Function2 keep = kind == 3
                ? (Function2) ((app.coroutine.ComposeLayoutState) owner).getRowFilter()
                : (Function2) ((tf.i_2) owner).getRowFilter();
        return ((PageEvent) event).filter(keep, this);
    }
}
