// Stand-in under an invented name: runtime-saveable's internal SaveableStateHolderImpl.RegistryHolder
// (no public API): the key and its saveable state registry.
package t1;

public final class h {
    public final Object key;
    public final androidx.compose.runtime.saveable.SaveableStateRegistry registry;

    public h(Object key, androidx.compose.runtime.saveable.SaveableStateRegistry registry) {
        this.key = key;
        this.registry = registry;
    }
}
