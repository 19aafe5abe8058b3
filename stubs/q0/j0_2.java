// Stand-in under an invented name: foundation's LinksTextMeasurePolicy (private): a = shouldMeasureLinks.
package q0;

import kotlin.jvm.functions.Function0;

public final class j0_2 {
    public final Function0 a;

    public j0_2(Function0 shouldMeasureLinks) {
        this.a = shouldMeasureLinks;
    }
}
