// Stand-in under an invented name: transforms.ItemTransform is AndroidX Paging's per-event item step as R8
// merged it into a kinded class (kind 4: PageEvent.map with an item mapper, what PagingData.map runs on
// each page event). PageEvent is internal to Paging (public in its bytecode), so this Java class calls it.
package transforms;

import androidx.paging.PageEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ItemTransform implements Function2<Object, Object, Object> {
    private final int kind;
    private final Function2 mapper;

    public ItemTransform(int kind, mapping.TimelineItemMapper mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    /** The page event with each of its rows mapped (suspends where the mapper does). */
    @Override
    public Object invoke(Object event, Object completion) {
        if (kind != 4) throw new IllegalStateException("transforms.ItemTransform kind " + kind + " is not built by the code");
        return ((PageEvent) event).map(mapper, (Continuation) completion);
    }
}
