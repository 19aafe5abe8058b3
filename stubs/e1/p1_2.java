// Stand-in under an invented name: foundation's internal SelectionRegistrar state (the ids of
// the selectables that hold part of the selection).
package e1;

import java.util.HashSet;
import java.util.Set;

public final class p1_2 {
    public final Set<Long> subselections = new HashSet<>();
}
