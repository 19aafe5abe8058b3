// Stand-in under an invented name: the runtime-internal member that R8 merged into n2.c_2 (only the one
// the callers use): j(writer, location, group, parent) = the trace frames of the groups from the
// writer's current group up (none recorded here).
package n2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static List j(k1.f2_2 writer, Object location, int group, Object parent) {
        return new ArrayList();
    }
}
