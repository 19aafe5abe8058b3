// Stand-in under an invented name: foundation's internal semantics-scrollBy suspend lambda of the
// scrollable node (scrolls the node by x, y), as a block for launch (Function2 of scope and
// continuation).
package f0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l1_2 implements Function2<Object, Object, Object> {
    private final m1_2 node;
    private final float x;
    private final float y;

    public l1_2(m1_2 node, float x, float y, Object completion) {
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.scrollBy(x, y);
        return Unit.INSTANCE;
    }
}
