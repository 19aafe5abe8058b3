// Stand-in under an invented name: foundation's LazySaveableStateHolder as its composed keys are kept
// (values).
package state;

import java.util.HashSet;
import java.util.Set;

public final class StateHolder {
    public final Set<Object> values = new HashSet<>();
}
