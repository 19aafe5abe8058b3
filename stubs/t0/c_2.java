// Stand-in under an invented name: foundation's internal text context menu data (no public API):
// a = its components in order.
package t0;

import java.util.List;

public final class c_2 {
    public final List a;

    public c_2(List components) {
        this.a = components;
    }
}
