// Stand-in under an invented name: foundation's internal ScrollableNode as its semantics scrollBy
// action uses it (L0() = the node's coroutine scope; scrollBy = the scroll it runs).
package f0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class m1_2 {
    private final CoroutineScope scope;
    private final Function2<Float, Float, Unit> scrollBy;

    public m1_2(CoroutineScope scope, Function2<Float, Float, Unit> scrollBy) {
        this.scope = scope;
        this.scrollBy = scrollBy;
    }

    public CoroutineScope L0() {
        return scope;
    }

    public void scrollBy(float x, float y) {
        scrollBy.invoke(x, y);
    }
}
