// Stand-in under an invented name: savedstate 1.2.1's Recreator.SavedStateProvider (Kotlin-internal Recreator,
// and its constructor wants a real SavedStateRegistry) as the registry body R8 merged into la.a_2
// (h0 = runOnNextRecreation) makes it once per registry: b the names of the classes to build again when the
// owner is recreated, in the order they were asked for. Nothing in the app builds it otherwise.
package k;

import java.util.LinkedHashSet;
import java.util.Set;

public final class h {
    public final Object registry;
    public final Set<String> b = new LinkedHashSet<>();

    public h(Object registry) {
        this.registry = registry;
    }

    public void add(String className) {
        b.add(className);
    }
}
